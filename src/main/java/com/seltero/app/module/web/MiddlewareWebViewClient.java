package com.seltero.app.module.web;

import com.just.agentweb.MiddlewareWebClientBase;

/**
 * The web screens' middleware client: subclasses override url loading and fall back to super.
 */
public class MiddlewareWebViewClient extends MiddlewareWebClientBase {

    public MiddlewareWebViewClient() {
    }
}
