/*
 * Declares a single no-argument dispose method for implementing types to provide.
 */
package com.db.surveyapp.utils.imagezoom.utils;

public interface IDisposable {
    void dispose();
}
