/*
 * Declares an empty presenter with no fields or methods.
 */
package com.dalnora.watshood.view.presenter;

public class MainFragmentPresenter {
}
