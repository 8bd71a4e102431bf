/*
 * Checks several small helpers in isolation under Robolectric. A result accumulator is driven
 * through states that the test sets directly. An animation listener and a message handler run on
 * real Android loopers. An ads adapter call must surface its remote failure wrapped, and the
 * consent path is checked after a dismissed form. Only the consent test touches shared singletons,
 * through AdsInitializer's static consentInformation and MobileAdsManager's instance.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.cf1;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.lf1;
import com.google.android.gms.internal.ads.pf1;
import com.google.android.gms.internal.ads.qf1;
import com.google.android.gms.internal.ads.x01;
import com.google.android.ump.FormError;
import com.lanvatix.auto.silent.prayer.activities.Why_use;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import adsclient.MobileAdsManager;
import app.animation.AnimationCallback;
import app.animation.AnimationStateListener;
import app.consent.AdsInitializer;
import app.consent.ConsentUpdateListener;
import app.handler.MainLooperHandler;
import app.results.ResultAccumulator;
import callbacks.MessageCallback;
import consentcore.ConsentComponents;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void theAccumulatorStoresValuesUntilItsStateRefusesThem() throws Exception {
        ResultAccumulator<Object> results = new ResultAccumulator<>();
        // The state is written straight through the updater, so each block starts from a known
        // state and does not depend on earlier calls.
        ResultAccumulator.stateUpdater.set(results, common.b_2.q);
        assertEquals(1, results.addValue("a"));
        assertEquals(List.of("a"), ResultAccumulator.stateUpdater.get(results));
        assertEquals(1, results.addValue("b"));
        assertEquals(List.of("a", "b"), ResultAccumulator.stateUpdater.get(results));

        results.g(null);
        assertSame(common.b_2.s, ResultAccumulator.stateUpdater.get(results));
        assertEquals(2, results.addValue("c"));

        ResultAccumulator.stateUpdater.set(results, common.b_2.r);
        results.g(null);
        assertSame(common.b_2.r, ResultAccumulator.stateUpdater.get(results));
        assertEquals(3, results.addValue("c"));
        // Failed is an inner class, so it is created through results.new and belongs to this
        // accumulator.
        ResultAccumulator.stateUpdater.set(results, results.new Failed());
        assertEquals(3, results.addValue("c"));

        // A waiting state takes the first value offered and refuses the next.
        ResultAccumulator.stateUpdater.set(results, new v9.g_2());
        // The offer runs on a separate daemon thread and is awaited for at most 5 seconds, so an
        // offer that never returns fails the test instead of hanging it, and the stuck thread
        // cannot keep the JVM alive.
        FutureTask<Boolean> offer = new FutureTask<>(() -> results.e("d", null));
        Thread offering = new Thread(offer);
        offering.setDaemon(true);
        offering.start();
        assertTrue(offer.get(5, TimeUnit.SECONDS));
        assertEquals(3, results.addValue("e"));
    }

    @Test
    public void anAdapterRemoteExceptionComesOutAsQf1() {
        RemoteException remote = new RemoteException("adapter gone");
        x01 adapter = new x01();
        adapter.b = new fw() {
            @Override
            public void O3(String config) throws RemoteException {
                throw remote;
            }

            @Override
            public void u2(String adJson, String configJson, String requestConfig, ObjectWrapper context,
                    com.google.android.gms.internal.ads.k11 callback, com.google.android.gms.internal.ads.ru listener) {
            }
        };
        lf1 request = new lf1();
        request.a = new pf1();
        request.a.q = new pf1();
        try {
            new l11(RuntimeEnvironment.getApplication(), null).b(request, new cf1(), adapter);
            // Thrown inside the try but not caught, since only qf1 is, so the test fails when no
            // qf1 comes out.
            throw new AssertionError("no qf1");
        } catch (qf1 e) {
            // assertSame requires that the very RemoteException thrown by O3 is kept as the cause,
            // not an equal copy.
            assertSame(remote, e.getCause());
        }
    }

    @Test
    public void theAnimationListenerForwardsStartAndEnd() {
        List<String> told = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(new AnimationStateListener(new AnimationCallback() {
            @Override
            public void onAnimationStart() {
                told.add("start");
            }

            @Override
            public void onAnimationEnd() {
                told.add("end");
            }
        }));
        animator.start();
        // Start is checked right after start(), before the looper runs. End is checked only after
        // idling 200 ms, twice the 100 ms duration, so the two assertions also fix the order of
        // the callbacks.
        assertEquals(List.of("start"), told);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("start", "end"), told);
    }

    @Test
    public void theHandlerDispatchesOnTheLooperItWasGiven() throws Exception {
        HandlerThread worker = new HandlerThread("worker");
        worker.start();
        Looper[] ranOn = new Looper[1];
        CountDownLatch handled = new CountDownLatch(1);
        MessageCallback callback = message -> {
            // The looper is recorded before the latch counts down, so once await returns, the
            // value below is already set.
            ranOn[0] = Looper.myLooper();
            handled.countDown();
            return true;
        };
        // The handler gets the worker's looper rather than the main one, so the callback must run
        // on the worker thread; the wait for it is bounded at 5 seconds.
        new MainLooperHandler(worker.getLooper(), callback).sendEmptyMessage(1);
        assertTrue(handled.await(5, TimeUnit.SECONDS));
        assertSame(worker.getLooper(), ranOn[0]);
        // Quitting stops the worker's looper so its thread does not outlive the test.
        worker.quit();
    }

    @Test
    public void aDismissalErrorIsLoggedAndAllowedConsentStillStartsTheAds() {
        Application app = RuntimeEnvironment.getApplication();
        AdsInitializer.consentInformation = ConsentComponents.get(app).getConsentInformation();
        // commit writes synchronously, so the OBTAINED status is stored before the listener reads
        // it.
        AdsInitializer.consentInformation.consentManager.preferences.edit()
                .putInt(consentcore.ConsentInformationImpl.KEY_STATUS, consentcore.ConsentInformationImpl.OBTAINED).commit();
        // The error's code 3 and message are expected back as "3: Form dismissed early" under
        // CheckGDPR. Because consent was stored as obtained, the ads manager must be initialized
        // despite the error.
        new ConsentUpdateListener(Robolectric.buildActivity(Why_use.class).create().get())
                .onConsentFormDismissed(new FormError(3, "Form dismissed early"));
        assertEquals("3: Form dismissed early", ShadowLog.getLogsForTag("CheckGDPR").get(0).msg);
        assertTrue(MobileAdsManager.getInstance().initialized);
    }
}
