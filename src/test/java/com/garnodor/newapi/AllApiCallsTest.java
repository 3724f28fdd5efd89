package com.garnodor.newapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.garnodor.AppTestSupport;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.newmodels.MainResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllApiCallsTest extends AppTestSupport {

    private boolean answeredOnMainThread;

    private MainResponse login(String email, String password) {
        Context context = RuntimeEnvironment.getApplication();
        BodyParameters body = new BodyParameters(new GeneralHelper(context));
        body.email = email;
        body.password = password;
        MainResponse[] answer = new MainResponse[1];
        new AllApiCalls(context).MainResonseApiCall(null, APIClient.LOGIN_URL, body, new ApiResponseCallBack() {
            @Override
            public void onSuccess(MainResponse mainResponse) {
                answeredOnMainThread = Looper.myLooper() == Looper.getMainLooper();
                answer[0] = mainResponse;
            }

            @Override
            public void onCancel() {
                throw new AssertionError("cancelled");
            }

            @Override
            public void onError(String error) {
                throw new AssertionError("error: " + error);
            }
        });
        idleUntil(() -> answer[0] != null, 10000);
        return answer[0];
    }

    @Test
    public void loginReachesTheServerAtTheNativeLibrarysUrlAndAnswersOnTheMainThread() {
        assertEquals("http://localhost:" + Integer.getInteger("app.port", 18080) + "/", APIClient.baseurl());

        MainResponse ok = login("organiser@example.com", "organiser123");
        assertTrue(answeredOnMainThread);
        assertEquals("200", ok.getStatus());
        assertEquals("organiser@example.com", ok.getData().getUserData().getEmail());
        assertFalse(ok.getData().getUserData().getAccessToken().isEmpty());

        MainResponse wrong = login("organiser@example.com", "not-the-password");
        assertEquals("400", wrong.getStatus());
        assertEquals("The password is incorrect.", wrong.getMessage());
    }
}
