/*
 * Source types of a warehouse task.
 */
package com.meldavan.scm.pub.constant;

public class TaskType {
}
