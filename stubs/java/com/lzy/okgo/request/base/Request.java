// Stand-in for OkGo 3.x (not served by any registry): the base of the requests, as a callback's
// onStart receives it. Written from the app's callers.
package com.lzy.okgo.request.base;

public abstract class Request<T, R extends Request> {
}
