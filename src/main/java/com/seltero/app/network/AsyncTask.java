package com.seltero.app.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a blocking request (OnMutual.inPut) on a new thread and hands the Message it returns to
 * operationWin on the main thread when it succeeded, else to serviceExceptionError. getStartType
 * tells each callback the type its request was started with.
 */
public class AsyncTask {
    private final ThreadLocal<Integer> running = new ThreadLocal<>();
    private volatile int startType;

    public interface OnMutual {
        Message inPut();

        void operationWin(Message msg);

        void serviceExceptionError(Message msg);
    }

    public int getStartType() {
        Integer type = running.get();
        return type != null ? type : startType;
    }

    public void startThread(final int startType, final OnMutual onMutual) {
        this.startType = startType;
        new Thread(() -> {
            Message message;
            running.set(startType);
            try {
                message = onMutual.inPut();
            } catch (RuntimeException e) {
                message = new Message();
                message.what = Networking.SERVICE_ERROR;
                message.obj = "请求出错";
            } finally {
                running.remove();
            }
            if (message == null) {
                return;
            }
            final Message result = message;
            new Handler(Looper.getMainLooper()).post(() -> {
                running.set(startType);
                try {
                    if (result.what == Networking.SUCCEED) {
                        onMutual.operationWin(result);
                    } else {
                        onMutual.serviceExceptionError(result);
                    }
                } finally {
                    running.remove();
                }
            });
        }, "AsyncTask-" + startType).start();
    }
}
