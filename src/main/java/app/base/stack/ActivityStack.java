/*
 * Lazily created singleton; the static activities stack is created together with the instance, so
 * it stays null until getInstance() is first called.
 */
package app.base.stack;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static Stack<Activity> activities;
    public static ActivityStack instance;

    public static synchronized ActivityStack getInstance() {
        if (instance == null){
            instance = new ActivityStack();
            activities = new Stack<>();
        }
        return instance;
    }
}
