package com.dalnora.watshood.view.listeners.feeds;

/**
 * Interface used to create communication between RundownDetailViewFragment and calling Activity
 */
public interface RundownDetailViewFragmentListener {
}
