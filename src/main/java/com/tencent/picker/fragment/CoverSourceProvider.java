/*
 * Declares an empty interface in the picker fragment package.
 */
package com.tencent.picker.fragment;

public interface CoverSourceProvider {
}
