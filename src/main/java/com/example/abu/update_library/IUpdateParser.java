/*
 * Turns a response string into an UpdateInfo; DefaultUpdateParser reads it as JSON.
 */
package com.example.abu.update_library;

public interface IUpdateParser {
    UpdateInfo parser(String response);
}
