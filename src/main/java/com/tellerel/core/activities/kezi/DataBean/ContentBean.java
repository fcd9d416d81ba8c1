/*
 * Empty data class: ContentBean declares no fields, constructors or methods.
 */
package com.tellerel.core.activities.kezi.DataBean;

public class ContentBean {
}
