/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.dalnora.watshood.view.views.feeds;

public interface RundownDetailViewFragmentView {
}
