/*
 * Fetches tag suggestions for a mention query from the backend and hands them to the mention view
 * library as an Observable list of TagItem. The constructor injects backendAPIProvider through the
 * application's component, so the field is set before any load is called.
 */
package com.dalnora.watshood.manager;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.ralsazo.mentionviews.manager.MentionTextManager;
import com.ralsazo.mentionviews.model.TagItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MentionTextManagerImpl implements MentionTextManager {

    @Inject
    BackendAPIProvider backendAPIProvider;

    public MentionTextManagerImpl() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public Observable<List<TagItem>> loadTagItemsForView(String s) {

        // Nothing is requested until the returned Observable is subscribed, and each subscription
        // starts its own getTagUserItems call, run on the io scheduler and delivered on the
        // Android main thread.
        return Observable.create(emitter -> backendAPIProvider
                .getBackendApi()
                .getTagUserItems(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tagUserResponse -> {

                    // Both an unsuccessful response and missing data end in an empty list being
                    // emitted, so subscribers get a non-null list in every case; only a thrown
                    // error reaches onError.
                    if (tagUserResponse.isSuccess()) {

                        if (tagUserResponse.getUserData() == null || tagUserResponse.getUserData().isEmpty()) {
                            tagUserResponse.setUserData(new ArrayList<>());
                        }

                        emitter.onNext(tagUserResponse.getUserData());
                    } else {
                        tagUserResponse.setUserData(new ArrayList<>());

                        emitter.onNext(tagUserResponse.getUserData());
                    }
                }, throwable -> {

                    emitter.onError(throwable);
                }));

    }
}
