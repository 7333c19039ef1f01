package com.solvitor.commonlib.http;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return LiveData<R>: the call is enqueued and its body (null on failure)
 * posted. Other return types (Call) are left to Retrofit's default adapter.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next factory; a raw LiveData with no type
        // argument is also declined.
        if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // The R of LiveData<R>, e.g. Model<User> for LiveData<Model<User>>; given to Retrofit as
        // responseType so the converter parses that type.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, LiveData<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<Object> adapt(Call<Object> call) {
                final MutableLiveData<Object> liveData = new MutableLiveData<>();
                // The request starts as soon as adapt runs, not when the LiveData is first
                // observed.
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> c, Response<Object> response) {
                        // An HTTP error response has a null body, so observers get null here just
                        // as on a network failure and cannot tell the two apart.
                        liveData.postValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<Object> c, Throwable t) {
                        liveData.postValue(null);
                    }
                });
                // Returned before the call completes, with no value set yet.
                return liveData;
            }
        };
    }
}
