/*
 * Callback with one untyped result, which receivers must cast themselves.
 */
package com.Alvilio.StreamVideoPlayer.models;

public interface ICallBack {
    void onComplete(Object result);
}
