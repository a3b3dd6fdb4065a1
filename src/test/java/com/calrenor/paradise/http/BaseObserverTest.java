/*
 * Checks that BaseObserver routes each result to the matching hook in the subclass.
 */
package com.calrenor.paradise.http;

import static org.junit.Assert.assertEquals;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BaseObserverTest {
    @Test
    public void networkErrorsAreToldApartFromOthers() {
        List<String> calls = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            protected void onCustomNext(String s) {
                calls.add("next " + s);
            }

            @Override
            public void onCustomNetError() {
                calls.add("net");
            }

            @Override
            protected void onCustomError(Throwable throwable) {
                calls.add("error " + throwable.getMessage());
            }
        };
        // onNext reaches onCustomNext; a ConnectException counts as a network error and reaches
        // onCustomNetError with no message; any other throwable reaches onCustomError with its
        // message. The exact list also proves each route fires once, in call order.
        observer.onNext("a");
        observer.onError(new ConnectException("refused"));
        observer.onError(new IllegalStateException("bad json"));
        assertEquals(List.of("next a", "net", "error bad json"), calls);
    }
}
