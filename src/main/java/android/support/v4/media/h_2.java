/*
 * Runs one of many unrelated short jobs, selected by the integer kind and carried out with the
 * three Object fields owner, target and argument, which each branch casts to its own types. The
 * jobs include Handler result delivery, WorkManager start and finish steps, a gRPC OkHttp socket
 * connect, an outlier-detection pass over per-address call counters, CleverTap local profile and
 * task execution, Firebase in-app message display and AppBar fling animation. Some branches chain
 * through this class: kind 3 posts a new kind 2 instance to a Handler, and kind 15 reposts itself
 * for each animation frame. Instances hold no shared state beyond these fields, and each run call
 * executes only the branch for the current kind.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.d1_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import bindings.ViewWrapper;

import buffers.BufferSink;

import callbacks.ResultConsumer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.task.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.HeaderBehavior;
import com.google.common.collect.ImmutableList;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.R;
import com.google.firebase.inappmessaging.model.MessageType;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import concurrent.ConnectivityObserver;

import counters.CallCounter;

import database.ProfileDatabase;

import disposables.DisposableHandle;

import entries.EntryHandler;

import fonts.TypefaceReceiver;

import foreground.ForegroundDispatcher;

import framing.FrameVariant;

import imageexec.RequestExecutors;

import imageheaders.HeaderBuilder;
import imageheaders.HeaderSet;
import imageheaders.MimeHeader;
import imageheaders.UrlWithHeaders;

import inappmodel.BannerDefinition;
import inappmodel.CardDefinition;
import inappmodel.DefaultDefinition;
import inappmodel.ImageData;
import inappmodel.ImageOnlyDefinition;
import inappmodel.InAppAction;
import inappmodel.InAppMessageDefinition;
import inappmodel.ModalDefinition;

import inappsupport.ImageLoader;
import inappsupport.ImageRequest;
import inappsupport.Logger;
import inappsupport.MessageHolder;

import inappui.ActionClickListener;
import inappui.LayoutListener;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.SecurityLevel;
import io.grpc.StatusException;
import io.grpc.internal.j3_2;
import io.grpc.internal.q1_2;
import io.grpc.internal.r3_2;
import io.grpc.internal.s1_2;
import io.grpc.internal.u0_2;
import io.grpc.internal.v0_2;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import linkdata.AccountStore;

import app.messaging.AppLogger;

import deeplink.FragmentRoute;
import deeplink.NavigationHost;

import i18nconfig.NotificationItem;

import app.notifications.HandlerNotificationDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import outlier.AddressTracker;
import outlier.DetectionConfig;
import outlier.EjectionAlgorithm;
import outlier.ErrorUiState;
import outlier.OutlierAlgorithm;
import outlier.TrackerMap;

import outlierconfig.FailurePercentageConfig;

import overlay.ViewAttacher;

import reportdata.CompletionHandler;

import reporting.TaskRunner;

import rpc.AttributeMap;
import rpc.AttributeMapBuilder;
import rpc.CallListener;
import rpc.ChannelLog;
import rpc.Command;
import rpc.CommandExecutor;
import rpc.GrpcStatus;
import rpc.HandshakeRecord;
import rpc.ResultListener;
import rpc.SubchannelPicker;
import rpc.TlsInfo;
import rpc.TransportAttr;

import app.clevertap2.CleverTapLogger;
import app.clevertap2.LocalDataStore;

import tasks.TaskHolder;
import tasks.TaskListener;

import timing.NanoClock;

import transport.AsyncSink;
import transport.ClientTransport;
import transport.EmptySource;
import transport.TlsUpgrader;

import work.WorkManagerHolder;
import work.WorkerResult;

import workimpl.ProgressCallback;
import workimpl.WorkerWrapper;

/**
 * Runnable that performs one of several unrelated small tasks, picked by {@link #kind}.
 */
public final class h_2 implements Runnable {
    /**
     * Selects the branch taken by run and toString; it is not final, so a value written after
     * construction changes what the next run does.
     */
    public int kind;
    /**
     * Object whose method or fields the selected branch works on; its runtime type depends
     * entirely on kind.
     */
    public final Object owner;
    /**
     * Second operand of the selected branch, such as a callable, future, view, latch or file path
     * depending on kind.
     */
    public final Object target;
    /**
     * Third operand of the selected branch; some branches never read it.
     */
    public final Object argument;

    /**
     * Takes kind first, then owner, target and argument; because all three operands are Object, a
     * caller that swaps them compiles and only fails with a ClassCastException when run executes.
     */
    public h_2(final int kind, final Object owner, final Object target, final Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fills the same fields as the other general constructor but takes target, argument and owner
     * first and kind last, so the position of each operand differs between the two.
     */
    public h_2(final Object target, final Object argument, final Object owner, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Fixes kind 17: the task runner is the owner, the completion handler the target and the
     * completion source the argument.
     */
    public h_2(final TaskRunner taskRunner, final CompletionHandler completionHandler, final TaskCompletionSource source) {
        this(17, taskRunner, completionHandler, source);
    }

    @Override
    public final void run() {
        // Each case returns at once, so exactly one job runs per call; any kind not listed falls
        // through to the default branch.
        switch (this.kind) {
            case 0:
                this.notifyServiceConnected();
                return;
            case 1:
                this.applyTypeface();
                return;
            case 2:
                this.acceptValue();
                return;
            case 3:
                this.callAndPost();
                return;
            case 4:
                this.completeWithResult();
                return;
            case 5:
                this.startWork();
                return;
            case 6:
                this.handleWorkResult();
                return;
            case 7:
                this.trackConstrainedWork();
                return;
            case 8:
                this.dispatchEntry();
                return;
            case 9:
                this.executeOnExecutor();
                return;
            case 10:
                this.dispatchBundles();
                return;
            case 11:
                this.loadLocalProfile();
                return;
            case 12:
                this.runStoreTask();
                return;
            case 13:
                this.positionCloseButton();
                return;
            case 14:
                this.runTaskAndNotify();
                return;
            case 15:
                this.continueFling();
                return;
            // Hands the target view and the argument FrameLayout to the owner attacher.
            case 16:
                ((ViewAttacher)this.owner).attach((View)this.target, (FrameLayout)this.argument);
                return;
            // Runs one task, then blocks this thread for a backoff delay, so the next task this
            // thread picks up starts only after the wait.
            case 17: {
                final Object[] args = new Object[1];
                final TaskRunner taskRunner = (TaskRunner)this.owner;
                final CompletionHandler completionHandler = (CompletionHandler)this.target;
                taskRunner.executeTask(completionHandler, (TaskCompletionSource)this.argument);
                // Clears the runner's counter after each executed task.
                taskRunner.counter.value.set(0);
                // Spacing in milliseconds for the configured rate; a ratePerMinute of 60 gives
                // 60000.0 / 60 = 1000 ms.
                final double interval = 60000.0 / taskRunner.ratePerMinute;
                final double exponent = taskRunner.randomFactor();
                // Delay grows as base raised to the runner's random exponent times the spacing,
                // capped at 3.6E06 ms (one hour); with base 2, exponent 3 and spacing 1000 it is
                // 8000 ms.
                final double min = Math.min(3.6E06, Math.pow(taskRunner.base, exponent) * interval);
                final AppLogger instance = AppLogger.instance;
                final Locale locale = Locale.US;
                // Converts the delay to seconds for the two-decimal text; 8000 ms formats as 8.00.
                args[0] = min / 1000.0;
                String.format(locale, "%.2f", args);
                completionHandler.identifier();
                instance.getClass();
                // The cast drops any fractional milliseconds before sleeping.
                final long n = (long)min;
                try {
                    // An interrupt ends the wait early and the branch simply returns.
                    Thread.sleep(n);
                }
                catch (InterruptedException ex) {}
                return;
            }
            case 18:
                this.showMessage();
                return;
            case 19:
                // Reads the file named by target, parses it as JSON and hands the object, the
                // argument and the owner Context to AccountStore.load; any IO or JSON failure ends
                // the job without loading anything.
                try {
                    final StringBuilder sb = new StringBuilder();
                    // Target must be a file path string.
                    final File file = new File((String)this.target);
                    final BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                    try {
                        while (true) {
                            final String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Lines are joined with no separator, so the JSON text reaches the
                            // parser with its line breaks removed.
                            sb.append(line);
                        }
                    }
                    finally {
                        // Closing in finally releases the file even when readLine throws.
                        bufferedReader.close();
                    }
                    // Trimming removes surrounding whitespace before parsing; a malformed document
                    // raises JSONException, caught below.
                    final JSONObject jsonObject = new JSONObject(sb.toString().trim());
                    // An empty serialized object is treated as a missing file;
                    // FileNotFoundException is an IOException, so it lands in the catch below and
                    // nothing is loaded.
                    if (TextUtils.isEmpty(JSONObjectInstrumentation.toString(jsonObject))) {
                        throw new FileNotFoundException();
                    }
                    AccountStore.load(jsonObject, (io.branch.referral.c_2)this.argument, (Context)this.owner);
                    return;
                }
                catch (final IOException | JSONException ex) {}
                // Reached after an IO or JSON failure was swallowed by the catch.
                return;
            case 20:
                ((CommandExecutor)this.owner).execute((Command)this.target);
                return;
            case 21:
                ((v0_2)this.owner).f.e((CallListener)this.target, (ResultListener)this.argument);
                return;
            case 22:
                ((u0_2)this.owner).a.a((GrpcStatus)this.target, (ResultListener)this.argument);
                return;
            case 23: {
                final j3_2 helper = (j3_2)this.owner;
                final r3_2 channel = helper.b;
                // The picker and state are applied only when this helper is still the one the
                // channel refers to; a helper that has been replaced does nothing here.
                if (helper == channel.x) {
                    final SubchannelPicker picker = (SubchannelPicker)this.target;
                    // The picker is stored on the channel and passed on before the state is
                    // inspected, so it takes effect even for SHUTDOWN.
                    channel.y = picker;
                    channel.E.j(picker);
                    final ConnectivityState state = (ConnectivityState)this.argument;
                    // A SHUTDOWN state installs the picker but is neither logged nor forwarded to
                    // the channel's state holder.
                    if (state != ConnectivityState.SHUTDOWN) {
                        helper.b.N.b(ChannelLogger.ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", state, picker);
                        helper.b.r.c(state);
                    }
                }
                return;
            }
            case 24: {
                // Blocks until the latch in target is released before any connect work begins.
                try {
                    ((CountDownLatch)this.target).await();
                }
                catch (InterruptedException ex) {
                    // Restores the interrupt flag that the await cleared, then continues with the
                    // connect anyway.
                    Thread.currentThread().interrupt();
                }
                // Starts with an empty source so the frame handler created in finally always has
                // something to read, even when connecting fails.
                BufferSink source = kotlinx.coroutines.h0_2.k(new EmptySource());
                final ClientTransport transport = (ClientTransport)this.owner;
                Socket socket;
                SSLSession session;
                try {
                    // Without a proxy the socket goes straight to the transport address; with one,
                    // the proxy address must be an InetSocketAddress, otherwise the connect fails
                    // with a FAILED status.
                    if (transport.proxiedAddress == null) {
                        socket = transport.socketFactory.createSocket(transport.address.getAddress(), transport.address.getPort());
                    }
                    else {
                        if (!(transport.proxiedAddress.proxyAddress() instanceof InetSocketAddress)) {
                            final GrpcStatus status = GrpcStatus.FAILED.withDescription("Unsupported SocketAddress implementation "
                                    + String.valueOf(transport.proxiedAddress.proxyAddress().getClass()));
                            throw new StatusException(status);
                        }
                        socket = ClientTransport.createHttpProxySocket(transport, transport.proxiedAddress.targetAddress(),
                                (InetSocketAddress)transport.proxiedAddress.proxyAddress(), transport.proxiedAddress.username(),
                                transport.proxiedAddress.password());
                    }
                    // TLS is layered only when an SSL socket factory is configured; otherwise the
                    // session stays null and the connection is plaintext.
                    if (transport.sslSocketFactory != null) {
                        final SSLSocketFactory factory = transport.sslSocketFactory;
                        final HostnameVerifier verifier = transport.hostnameVerifier;
                        final String authority = transport.authority;
                        final URI uri = s1_2.a(authority);
                        // The hostname for the handshake comes from the parsed authority URI and
                        // falls back to the raw authority string when the URI has no host.
                        final SSLSocket sslSocket = TlsUpgrader.upgrade(factory, verifier, socket,
                                uri.getHost() != null ? uri.getHost() : authority, transport.port(), transport.connectionSpec);
                        socket = sslSocket;
                        session = sslSocket.getSession();
                    }
                    else {
                        session = null;
                    }
                    // Disables Nagle's algorithm so small HTTP/2 frames are sent without waiting
                    // for more data.
                    socket.setTcpNoDelay(true);
                    // Replaces the empty source with the socket's input and connects the async
                    // sink in argument to the socket's output, so the reader in finally uses the
                    // live socket.
                    source = kotlinx.coroutines.h0_2.k(kotlinx.coroutines.h0_2.o0(socket));
                    ((AsyncSink)this.argument).becomeConnected(kotlinx.coroutines.h0_2.k0(socket), socket);
                    final AttributeMap attributes = transport.attributes;
                    attributes.getClass();
                    // Builds a new attribute map from the existing one and then replaces the
                    // transport's map, leaving the earlier map unchanged.
                    final AttributeMapBuilder builder = new AttributeMapBuilder(attributes);
                    builder.set(TransportAttr.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
                    builder.set(TransportAttr.LOCAL_ADDRESS, socket.getLocalSocketAddress());
                    builder.set(TransportAttr.SSL_SESSION, session);
                    // Security level follows the session: NONE without TLS, PRIVACY_AND_INTEGRITY
                    // with it.
                    builder.set(q1_2.a, session == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                    transport.attributes = builder.build();
                }
                catch (final StatusException ex) {
                    // A StatusException is turned into a GOAWAY with last stream id 0 and
                    // INTERNAL_ERROR carrying that status; the return skips publishing the socket.
                    final ErrorCode code = ErrorCode.INTERNAL_ERROR;
                    final GrpcStatus status = ex.a();
                    final Map statusMap = ClientTransport.STATUS_MAP;
                    transport.startGoAway(0, code, status);
                    return;
                }
                catch (final Exception ex) {
                    // Any other failure goes to the transport's generic exception handling and
                    // also skips publishing the socket.
                    transport.onException(ex);
                    return;
                }
                finally {
                    // The frame handler is attached on every path, reading from the source available at that point.
                    transport.frameHandler = new io.grpc.okhttp.d_2(transport, ((FrameVariant)transport.variant).newReader(source));
                }
                // The socket becomes visible to other threads only under the transport lock and
                // only after a successful connect.
                synchronized (transport.lock) {
                    transport.socket = socket;
                    if (session != null) {
                        new HandshakeRecord(new TlsInfo(session));
                        transport.getClass();
                    }
                }
                return;
            }
            case 25: {
                final ErrorUiState balancer = (ErrorUiState)this.owner;
                // Takes one timestamp for the whole pass, so every ejection and uneject check
                // below compares against the same time.
                balancer.detectionTimeNanos = ((NanoClock)balancer.ticker).read();
                // Resets each tracker's inactive counter and swaps it with the active one: the
                // counts gathered since the last pass become the inactive counter the algorithms
                // read, while new calls start counting in the zeroed one.
                for (final AddressTracker tracker : (Collection<AddressTracker>)((ErrorUiState)this.owner).trackerMap.trackers.values()) {
                    tracker.inactiveCounter.reset();
                    final CallCounter active = tracker.activeCounter;
                    tracker.activeCounter = tracker.inactiveCounter;
                    tracker.inactiveCounter = active;
                }
                final DetectionConfig config = (DetectionConfig)this.target;
                final ChannelLog logger = (ChannelLog)this.argument;
                final com.google.common.collect.m_2 emptyList = ImmutableList.b;
                // Success-rate detection (kind 1) is added before failure-percentage detection
                // (kind 0), each only when configured; order matters because both draw on the same
                // maxEjectionPercent limit.
                final com.google.common.collect.k_2 algorithms = new com.google.common.collect.l_2();
                if (config.successRateEjection != null) {
                    algorithms.m(new EjectionAlgorithm(config, logger, 1));
                }
                if (config.failurePercentageEjection != null) {
                    algorithms.m(new EjectionAlgorithm(config, logger, 0));
                }
                algorithms.c = true;
                final Object[] elements = algorithms.a;
                final com.google.common.collect.a_2 iterator = ImmutableList.l(algorithms.b, elements).listIterator(0);
                while (iterator.hasNext()) {
                    final OutlierAlgorithm next = (OutlierAlgorithm)iterator.next();
                    final ErrorUiState state = (ErrorUiState)this.owner;
                    final TrackerMap trackerMap = state.trackerMap;
                    final long detectionTime = state.detectionTimeNanos;
                    final EjectionAlgorithm algorithm = (EjectionAlgorithm)next;
                    final int algorithmKind = algorithm.kind;
                    final ChannelLog algorithmLogger = algorithm.logger;
                    final DetectionConfig algorithmConfig = algorithm.config;
                    // Kind 0 runs failure-percentage detection and every other kind runs
                    // success-rate detection.
                    switch (algorithmKind) {
                        case 0: {
                            // Candidates are the trackers returned for the configured request
                            // volume; each is checked again for volume inside the loop.
                            final ArrayList list = ErrorUiState.trackersWithVolume(trackerMap, algorithmConfig.failurePercentageEjection.requestVolume);
                            final int size = list.size();
                            final FailurePercentageConfig failureConfig = algorithmConfig.failurePercentageEjection;
                            // Detection runs only when there are at least minimumHosts candidates
                            // and the list is not empty.
                            if (size >= failureConfig.minimumHosts.intValue() && list.size() != 0) {
                                for (final AddressTracker tracker : (ArrayList<AddressTracker>)list) {
                                    // Stops ejecting once the share of ejected addresses reaches
                                    // maxEjectionPercent, so later candidates in the list are
                                    // spared.
                                    if (trackerMap.ejectedPercentage() >= algorithmConfig.maxEjectionPercent.intValue()) {
                                        break;
                                    }
                                    if (tracker.volume() < failureConfig.requestVolume.intValue()) {
                                        continue;
                                    }
                                    // Threshold is configured in percent; 85 becomes 0.85, so a
                                    // tracker with 9 failures in 10 calls (0.9) is an outlier and
                                    // one with 8 in 10 (0.8) is not.
                                    final double threshold = failureConfig.threshold.intValue() / 100.0;
                                    if ((double)((AtomicLong)tracker.inactiveCounter.failures).get() / tracker.volume() > threshold) {
                                        final ChannelLogger.ChannelLogLevel level = ChannelLogger.ChannelLogLevel.DEBUG;
                                        final Object[] logArgs = new Object[2];
                                        final CallCounter counter = tracker.inactiveCounter;
                                        logArgs[0] = tracker;
                                        logArgs[1] = (double)((AtomicLong)counter.failures).get() / tracker.volume();
                                        algorithmLogger.log(level,
                                                "FailurePercentage algorithm detected outlier: {0}, failureRate={1}",
                                                logArgs);
                                        // nextInt(100) yields 0 to 99, so an enforcementPercentage
                                        // of 100 always ejects a detected outlier, 0 never does
                                        // and 30 ejects about three times in ten.
                                        if (new Random().nextInt(100) < failureConfig.enforcementPercentage.intValue()) {
                                            tracker.eject(detectionTime);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            // The success-rate settings are read from four fields: d is the
                            // request volume for candidates, c the minimum candidate count, a a
                            // factor divided by 1000 and b the enforcement percentage.
                            final ArrayList list = ErrorUiState.trackersWithVolume(trackerMap, (Integer)algorithmConfig.successRateEjection.d);
                            final int size = list.size();
                            final com.google.firebase.messaging.y_2 successConfig = algorithmConfig.successRateEjection;
                            if (size >= ((Integer)successConfig.c).intValue() && list.size() != 0) {
                                final ArrayList rates = new ArrayList<>();
                                for (final AddressTracker tracker : (ArrayList<AddressTracker>)list) {
                                    rates.add(Double.valueOf(tracker.successRate()));
                                }
                                double sum = 0.0;
                                for (final Double rate : (ArrayList<Double>)rates) {
                                    sum = rate + sum;
                                }
                                // The rates list is non-empty here because of the size check
                                // above, so the division is defined.
                                final double mean = sum / rates.size();
                                double squares = 0.0;
                                for (final Double rate : (ArrayList<Double>)rates) {
                                    final double difference = rate - mean;
                                    squares = difference * difference + squares;
                                }
                                // Population standard deviation, dividing by the number of
                                // trackers rather than one less.
                                final double stdev = Math.sqrt(squares / rates.size());
                                // Worked example: rates 1.0, 1.0 and 0.4 give mean 0.8 and stdev
                                // about 0.283; with a factor of 1900 (1.9) the required rate is
                                // about 0.263, so the 0.4 tracker is kept.
                                final double requiredRate = mean - ((Integer)successConfig.a).intValue() / 1000.0F * stdev;
                                for (final AddressTracker tracker : (ArrayList<AddressTracker>)list) {
                                    if (trackerMap.ejectedPercentage() >= algorithmConfig.maxEjectionPercent.intValue()) {
                                        break;
                                    }
                                    // Only trackers strictly below the required rate are outliers;
                                    // the same ejection limit applies as in failure-percentage
                                    // detection.
                                    if (tracker.successRate() < requiredRate) {
                                        algorithmLogger.log(ChannelLogger.ChannelLogLevel.DEBUG,
                                                "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}",
                                                tracker, tracker.successRate(), mean, stdev, requiredRate);
                                        // Same randomized enforcement as above, using b as the
                                        // percentage.
                                        if (new Random().nextInt(100) < ((Integer)successConfig.b).intValue()) {
                                            tracker.eject(detectionTime);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                final ErrorUiState state = (ErrorUiState)this.owner;
                final TrackerMap trackerMap = state.trackerMap;
                final Long detectionTime = state.detectionTimeNanos;
                // After detection, trackers that are not ejected lose one from their ejection
                // count, so repeat offenders are forgotten gradually over later passes.
                for (final AddressTracker tracker : (Collection<AddressTracker>)trackerMap.trackers.values()) {
                    if (!tracker.isEjected()) {
                        int count = tracker.ejectionCount;
                        // A count already at zero stays at zero and never goes negative.
                        if (count == 0) {
                            count = 0;
                        }
                        else {
                            count--;
                        }
                        tracker.ejectionCount = count;
                    }
                    // Checked after the decrement, so a tracker ejected in this same pass is
                    // tested here but is not released, since no time has passed since its
                    // ejection.
                    if (tracker.isEjected()) {
                        final long now = detectionTime;
                        // Upper bound is the larger of the base and max ejection times, so the cap
                        // is never below the base time.
                        final long max = Math.max(tracker.config.baseEjectionTimeNanos.longValue(), tracker.config.maxEjectionTimeNanos.longValue());
                        final long ejectedAt = tracker.ejectionTimeNanos;
                        // Unejects once the ejection lasts longer than base times ejection count,
                        // capped; with base 30 s, max 300 s and count 3 that is 90 s, and a count
                        // of 20 is capped at 300 s.
                        if (now > Math.min(tracker.config.baseEjectionTimeNanos.longValue() * tracker.ejectionCount, max) + ejectedAt) {
                            tracker.uneject();
                        }
                    }
                }
                return;
            }
            // Handles every kind not matched above, treating owner, target and argument as
            // scheduler, disposable and runnable.
            default: {
                final SequentialDisposable disposable = (SequentialDisposable)this.target;
                final DisposableHandle handle = ((io.reactivex.internal.schedulers.g_2)this.owner).a((Runnable)this.argument);
                disposable.getClass();
                DisposableHelper.c(disposable, handle);
                return;
            }
        }
    }

    private void notifyServiceConnected() {
        final boolean debug = r_2.b;
        final Object argument = this.argument;
        final Object owner = this.owner;
        if (debug) {
            Objects.toString((ComponentName)this.target);
            Objects.toString((IBinder)argument);
            ((j_2)owner).getClass();
            throw null;
        }
        final j_2 connection = (j_2)owner;
        if (connection.a("onServiceConnected")) {
            connection.getClass();
            throw null;
        }
    }

    /**
     * Kind 1: delivers the loaded typeface in argument to the receiver in target.
     */
    private void applyTypeface() {
        ((TypefaceReceiver)this.target).onTypefaceLoaded((Typeface)this.argument);
    }

    /**
     * Kind 2: passes argument to the consumer in target; kind 3 creates this kind to hand back a
     * result on the handler's thread.
     */
    private void acceptValue() {
        ((ResultConsumer) this.target).accept(this.argument);
    }

    /**
     * Kind 3: runs the callable in target on the current thread, then posts its result to the
     * owner Handler, where the consumer in argument receives it.
     */
    private void callAndPost() {
        // Stays null when the callable throws, so the consumer then receives null rather than an
        // exception.
        Object call = null;
        try {
            call = ((Callable)this.target).call();
        }
        catch (Exception ex) {}
        // The posted kind 2 instance has this object as owner, a field kind 2 never reads.
        final ResultConsumer resultConsumer = (ResultConsumer)this.argument;
        ((Handler)this.owner).post(new h_2(2, this, resultConsumer, call));
    }

    /**
     * Kind 4: waits for the owner's value and reports it with the id in argument to the callback
     * in target.
     */
    private void completeWithResult() {
        // Used when waiting for the value is interrupted or fails, so the callback still receives
        // true.
        boolean booleanValue = true;
        try {
            booleanValue = (boolean)((ConnectivityObserver)this.owner).get();
        }
        catch (InterruptedException | ExecutionException ex) {}
        ((ProgressCallback)this.target).notifyDone((String)this.argument, booleanValue);
    }

    /**
     * Kind 5: after the future in target completes, starts the worker and links the settable
     * future in argument to the worker's own future.
     */
    private void startWork() {
        final Object argument = this.argument;
        final Object owner = this.owner;
        // Any Throwable, from waiting on target or from starting the worker, is stored as the
        // exception of the future in argument instead of propagating.
        try {
            ((ConnectivityObserver)this.target).get();
            final WorkManagerHolder instance = WorkManagerHolder.getInstance();
            final String tag = WorkerWrapper.TAG;
            String.format("Starting work for %s", ((WorkerWrapper)owner).workSpec.workerClassName);
            instance.flush();
            final WorkerWrapper workerWrapper = (WorkerWrapper)owner;
            // The started future is kept on the wrapper before being linked, so the wrapper can
            // reach the running work itself.
            workerWrapper.pendingFuture = workerWrapper.executor.start();
            ((SettableFuture)argument).setFuture(((WorkerWrapper)owner).pendingFuture);
        }
        catch (final Throwable exception) {
            ((SettableFuture)argument).setException(exception);
        }
    }

    /**
     * Kind 6: collects the worker's result from the future in target and always calls finish on
     * the wrapper, whatever the outcome.
     */
    private void handleWorkResult() {
        final Object argument = this.argument;
        final Object owner = this.owner;
        try {
            final WorkerResult workerResult = (WorkerResult)((SettableFuture)this.target).get();
            // A null result is logged as a failure and the wrapper's stored result is left
            // unchanged.
            if (workerResult == null) {
                WorkManagerHolder.getInstance().error(WorkerWrapper.TAG, String.format("%s returned a null result. Treating it as a failure.", ((WorkerWrapper)owner).workSpec.workerClassName));
            }
            else {
                // Only a non-null result is stored on the wrapper before finish runs.
                final WorkManagerHolder instance = WorkManagerHolder.getInstance();
                final String tag = WorkerWrapper.TAG;
                String.format("%s returned a %s result.", ((WorkerWrapper)owner).workSpec.workerClassName, workerResult);
                instance.flush();
                ((WorkerWrapper)owner).resultValue = workerResult;
            }
        }
        catch (final CancellationException ex) {
            // Cancellation is logged at info level with the work name from argument; other
            // failures are logged as errors below.
            WorkManagerHolder.getInstance().info(WorkerWrapper.TAG, (String.format("%s was cancelled", (String)argument)), ex);
        }
        catch (final InterruptedException | ExecutionException ex2) {
            WorkManagerHolder.getInstance().error(WorkerWrapper.TAG, (String.format("%s failed because it threw an exception/error", (String)argument)), ex2);
        }
        finally {
            ((WorkerWrapper)owner).finish();
        }
    }

    /**
     * Kind 7: loads the work spec whose id is in argument and, if it exists and has constraints,
     * starts tracking it.
     */
    private void trackConstrainedWork() {
        final WorkSpec workSpec = ((WorkDatabase)this.target).workSpecDao().getWorkSpec((String)this.argument);
        // Unknown ids and specs without constraints are ignored and nothing is tracked.
        if (workSpec == null) {
            return;
        }
        if (!workSpec.hasConstraints()) {
            return;
        }
        // Map, list and tracker are updated under one lock, and the tracker is given the whole
        // tracked list each time, not only the new spec.
        synchronized (((ForegroundDispatcher)this.owner).lock) {
            ((ForegroundDispatcher)this.owner).workSpecsById.put((String)this.argument, workSpec);
            ((ForegroundDispatcher)this.owner).trackedWorkSpecs.add(workSpec);
            ((ForegroundDispatcher)this.owner).constraintsTracker.replace(((ForegroundDispatcher)this.owner).trackedWorkSpecs);
        }
    }

    /**
     * Kind 8: only the key of the map entry in argument reaches the handler; the value is not
     * used.
     */
    private void dispatchEntry() {
        ((EntryHandler)this.target).handleKey(((Map.Entry)this.argument).getKey());
    }

    /**
     * Kind 9: forwards the notification item and runnable to the owner's delegate.
     */
    private void executeOnExecutor() {
        ((HandlerNotificationDispatcher)this.owner).delegate.dispatch((NotificationItem)this.target, (Runnable)this.argument);
    }

    /**
     * Kind 10: adds one fragment for each request code in order, with only the last one receiving
     * the route's arguments bundle; codes {3, 7} give addFragment(3, false, null) then
     * addFragment(7, false, arguments), and an empty array adds nothing.
     */
    private void dispatchBundles() {
        for (int i = 0; i < ((FragmentRoute)this.target).requestCodes.length; ++i) {
            final int requestCode = ((FragmentRoute)this.target).requestCodes[i];
            Bundle arguments;
            if (i == ((FragmentRoute) this.target).requestCodes.length - 1) {
                arguments = ((FragmentRoute)this.target).arguments;
            }
            else {
                arguments = null;
            }
            ((NavigationHost)this.argument).addFragment(requestCode, false, arguments);
        }
    }

    /**
     * Kind 11: reads the stored profile named by argument into the owner's in-memory profile,
     * creating the database on first use.
     */
    private void loadLocalProfile() {
        final LocalDataStore localDataStore = (LocalDataStore)this.owner;
        // Created lazily, so the first load also supplies the Context from target.
        if (localDataStore.storage == null) {
            localDataStore.storage = new ProfileDatabase((Context)this.target, ((LocalDataStore)this.owner).config);
        }
        // Holding the profile's lock keeps other users of the same object from seeing it half
        // filled.
        synchronized (((LocalDataStore)this.owner).profile) {
            try {
                // When the read returns null, nothing is copied and nothing is logged.
                final JSONObject read = ((LocalDataStore)this.owner).storage.read((String)this.argument);
                if (read != null) {
                    final Iterator<String> keys = read.keys();
                    while (keys.hasNext()) {
                        try {
                            final String s = keys.next();
                            Object value = read.get(s);
                            // Nested objects and arrays are stored as they are; only plain values
                            // go through the string handling below.
                            if (value instanceof JSONObject) {
                                ((LocalDataStore)this.owner).profile.put(s, read.getJSONObject(s));
                            }
                            else if (value instanceof JSONArray) {
                                ((LocalDataStore)this.owner).profile.put(s, read.getJSONArray(s));
                            }
                            else {
                                if (value instanceof String) {
                                    // String values are passed to the decryptor together with
                                    // their key; a null result keeps the original string.
                                    final String decrypt = ((LocalDataStore)this.owner).decryptor.decrypt((String)value, s);
                                    if (decrypt != null) {
                                        value = decrypt;
                                    }
                                }
                                ((LocalDataStore)this.owner).profile.put(s, value);
                            }
                        }
                        catch (final JSONException ex) {}
                    }
                    // Logs the whole inflated profile after every key has been copied.
                    final CleverTapLogger logger = ((LocalDataStore)this.owner).config.b();
                    final String accountId = ((LocalDataStore)this.owner).config.a;
                    final String message = "Local Data Store - Inflated local profile " + ((LocalDataStore)this.owner).profile.toString();
                    logger.getClass();
                    CleverTapLogger.log(message);
                    return;
                }
            }
            catch (final Throwable t) {
                return;
            }
        }
    }

    /**
     * Kind 12: records the running thread's id in a static field, logs the task name in target and
     * runs the runnable in argument.
     */
    private void runStoreTask() {
        final Object owner = this.owner;
        final long tid = Thread.currentThread().getId();
        // Written before the task runs, so code the task calls can compare against the current
        // thread.
        LocalDataStore.threadId = tid;
        try {
            final CleverTapLogger logger = ((LocalDataStore)owner).config.b();
            final String accountId = ((LocalDataStore)owner).config.a;
            final String message = "Local Data Store Executor service: Starting task - " + (String)this.target;
            logger.getClass();
            CleverTapLogger.log(message);
            ((Runnable)this.argument).run();
        }
        catch (final Throwable t) {
            // Any Throwable from the task is logged and not rethrown, so the executing thread
            // keeps running.
            final LocalDataStore localDataStore = (LocalDataStore)owner;
            final CleverTapLogger logger = localDataStore.config.b();
            final String accountId = localDataStore.config.a;
            logger.verboseError();
        }
    }

    /**
     * Kind 13: places the close button centred on the layout's top-right corner.
     */
    private void positionCloseButton() {
        // Uses the measured width, so this has to run after the button has been measured; a width
        // of 48 gives an offset of 24.
        final int n = ((CloseImageView)this.target).getMeasuredWidth() / 2;
        ((View)this.target).setX((float)(((RelativeLayout)this.argument).getRight() - n));
        ((CloseImageView) this.target).setY((float)(((RelativeLayout) this.argument).getTop() - n));
    }

    /**
     * Kind 14: runs the callable in argument through the owner's task state, setting RUNNING, then
     * SUCCESS or FAILED, and notifying the matching listeners.
     */
    private void runTaskAndNotify() {
        final Object owner = this.owner;
        try {
            ((TaskHolder)owner).state = Task.STATE.RUNNING;
            final TaskHolder task = (TaskHolder)owner;
            final Object taskName = ((TaskHolder)owner).taskName;
            Thread.currentThread().getName();
            final CleverTapInstanceConfig cleverTapInstanceConfig = (CleverTapInstanceConfig)task.config;
            if (cleverTapInstanceConfig != null) {
                cleverTapInstanceConfig.b().verbose();
            }
            else {
                CleverTapLogger.verboseStatic();
            }
            final Object call = ((Callable)this.argument).call();
            final TaskHolder runTask = (TaskHolder)owner;
            final Object runTaskName = ((TaskHolder)owner).taskName;
            Thread.currentThread().getName();
            final CleverTapInstanceConfig cleverTapInstanceConfig2 = (CleverTapInstanceConfig)runTask.config;
            if (cleverTapInstanceConfig2 != null) {
                cleverTapInstanceConfig2.b().verbose();
            }
            else {
                CleverTapLogger.verboseStatic();
            }
            // On success the result is stored before the success listeners run, and each listener
            // receives that stored result.
            final TaskHolder completedTask = (TaskHolder)owner;
            completedTask.state = Task.STATE.SUCCESS;
            completedTask.result = call;
            for (final TaskListener taskListener : (List<TaskListener>)completedTask.successListeners) {
                taskListener.onComplete(completedTask.result);
            }
        }
        catch (Exception result) {
            // Only Exception is caught, so an Error thrown by the callable leaves the state at
            // RUNNING and propagates.
            final TaskHolder failedTask = (TaskHolder)owner;
            // Failure listeners receive the exception itself, not a result.
            failedTask.state = Task.STATE.FAILED;
            for (final TaskListener taskListener : (List<TaskListener>)failedTask.failureListeners) {
                taskListener.onComplete(result);
            }
            final Object taskName = failedTask.taskName;
            Thread.currentThread().getName();
            final CleverTapInstanceConfig cleverTapInstanceConfig3 = (CleverTapInstanceConfig)failedTask.config;
            if (cleverTapInstanceConfig3 != null) {
                cleverTapInstanceConfig3.b().verbose();
            }
            else {
                CleverTapLogger.verboseStatic();
            }
            result.printStackTrace();
        }
    }

    /**
     * Kind 15: drives one frame of a fling and keeps rescheduling itself until the scroller
     * finishes.
     */
    private void continueFling() {
        final View child = (View)this.argument;
        // A null child or a missing scroller ends the animation loop without any final call.
        if (child != null) {
            final HeaderBehavior behavior = (HeaderBehavior)this.owner;
            final OverScroller scroller = behavior.b;
            if (scroller != null) {
                // Advances the scroller to the current time and reports whether motion remains.
                final boolean computeScrollOffset = scroller.computeScrollOffset();
                final Object parent = this.target;
                if (computeScrollOffset) {
                    behavior.k((CoordinatorLayout)parent, child, behavior.b.getCurrY());
                    final WeakHashMap viewMap = d1_2.a;
                    // Reposting this same instance runs the next frame on the next animation tick.
                    child.postOnAnimation(this);
                }
                else {
                    // Reached once the scroller reports no more motion; this instance is not
                    // reposted.
                    behavior.i((CoordinatorLayout)parent, child);
                }
            }
        }
    }

    /**
     * Kind 18: binds click listeners to the current in-app message's actions, inflates it in the
     * wrapper and loads its image, or finishes the layout at once when there is no image.
     */
    private void showMessage() {
        final FirebaseInAppMessagingDisplay inAppDisplayManager = (FirebaseInAppMessagingDisplay)this.owner;
        final Activity activity = (Activity)this.target;
        final ViewWrapper coloredBg = (ViewWrapper)this.argument;
        // Nothing is shown when no message definition is held.
        if (inAppDisplayManager.v == null) {
            return;
        }
        final androidx.appcompat.widget.c_2 dismissListener = new androidx.appcompat.widget.c_2(3, inAppDisplayManager, activity);
        final HashMap hashMap = new HashMap<>();
        final InAppMessageDefinition message = inAppDisplayManager.v;
        final ArrayList list = new ArrayList<>();
        // Banner, modal and image-only messages contribute one action and cards contribute two;
        // any other type gets the action of a fresh default definition.
        switch (message.messageType) {
            case BANNER: {
                list.add(((BannerDefinition)message).action);
                break;
            }
            case MODAL: {
                list.add(((ModalDefinition)message).action);
                break;
            }
            case IMAGE_ONLY: {
                list.add(((ImageOnlyDefinition)message).action);
                break;
            }
            case CARD: {
                final CardDefinition cardDefinition = (CardDefinition)message;
                list.add(cardDefinition.primaryAction);
                list.add(cardDefinition.secondaryAction);
                break;
            }
            default: {
                final DefaultDefinition e = new DefaultDefinition();
                list.add(new InAppAction(e.actionUrl, e.button));
                break;
            }
        }
        // Actions are keys in a HashMap, so a card whose primary and secondary actions are equal,
        // or both null, ends up with one entry.
        for (final InAppAction key : (ArrayList<InAppAction>)list) {
            Object onClickListener;
            // A null action or one with an empty URL gets the dismiss listener instead of a click
            // listener.
            if (key != null && !TextUtils.isEmpty(key.actionUrl)) {
                onClickListener = new ActionClickListener(inAppDisplayManager, key, activity);
            }
            else {
                Logger.warn("No action url found for action. Treating as dismiss.");
                onClickListener = dismissListener;
            }
            hashMap.put(key, onClickListener);
        }
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = coloredBg.inflate(hashMap, dismissListener);
        // The wrapper may return no layout listener, in which case none is registered.
        if (onGlobalLayoutListener != null) {
            coloredBg.imageView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        ImageData imageData;
        // Cards pick an image by orientation; every other type uses its own image data.
        if (inAppDisplayManager.v.messageType == MessageType.CARD) {
            final CardDefinition cardDefinition2 = (CardDefinition)inAppDisplayManager.v;
            final int orientation = inAppDisplayManager.k.getResources().getConfiguration().orientation;
            final ImageData portraitImage = cardDefinition2.portraitImage;
            final ImageData landscapeImage = cardDefinition2.landscapeImage;
            // Orientation 1 is portrait: a portrait URL is preferred and the landscape image is
            // the fallback; other orientations prefer landscape and fall back to portrait.
            if (orientation == 1) {
                if (portraitImage == null || TextUtils.isEmpty(portraitImage.imageUrl)) {
                    imageData = landscapeImage;
                }
                else {
                    imageData = portraitImage;
                }
            }
            else if (landscapeImage == null || TextUtils.isEmpty(landscapeImage.imageUrl)) {
                imageData = portraitImage;
            }
            else {
                imageData = landscapeImage;
            }
        }
        else {
            imageData = inAppDisplayManager.v.getImageData();
        }
        final LayoutListener layoutListener = new LayoutListener(inAppDisplayManager, coloredBg, activity, onGlobalLayoutListener);
        // A missing image or empty URL skips loading and completes the layout immediately below.
        if (imageData != null && !TextUtils.isEmpty(imageData.imageUrl)) {
            final String imageUrl = imageData.imageUrl;
            final ImageLoader imageLoader = inAppDisplayManager.c;
            imageLoader.getClass();
            final HeaderBuilder headerBuilder = new HeaderBuilder();
            final MimeHeader mimeHeader = new MimeHeader("image/*");
            // When the headers may be shared, the map and its lists are copied first, so the
            // change below does not alter an earlier snapshot.
            if (headerBuilder.copyOnModify) {
                headerBuilder.copyOnModify = false;
                final int size = headerBuilder.headers.size();
                final HashMap headersCopy = new HashMap<>(size);
                for (final Map.Entry entry : (Set<Map.Entry>)headerBuilder.headers.entrySet()) {
                    headersCopy.put(entry.getKey(), new ArrayList<>((Collection)entry.getValue()));
                }
                headerBuilder.headers = headersCopy;
            }
            List list2;
            if ((list2 = (List)headerBuilder.headers.get("Accept")) == null) {
                list2 = new ArrayList<>();
                headerBuilder.headers.put("Accept", list2);
            }
            list2.add(mimeHeader);
            // Marks the headers as shared again, since the map is handed to the header set below.
            headerBuilder.copyOnModify = true;
            // Requests the URL with these headers and decodes to ARGB_8888.
            final RequestBuilder requestBuilder = (RequestBuilder)imageLoader.requestManager.q(new UrlWithHeaders(imageUrl, new HeaderSet(headerBuilder.headers))).o(DecodeFormat.PREFER_ARGB_8888);
            final ImageRequest imageRequest = new ImageRequest(imageLoader, requestBuilder);
            final InAppMessageDefinition currentMessage = inAppDisplayManager.v;
            // The message holder carries the current message and the display's other state into
            // the request.
            final MessageHolder priority = new MessageHolder(currentMessage, inAppDisplayManager.w);
            final RequestBuilder builder = imageRequest.requestBuilder;
            builder.M(priority);
            // Tags the request with the activity's simple class name.
            imageRequest.tag = activity.getClass().getSimpleName();
            imageRequest.applyTag();
            // Shows the placeholder drawable while the image loads.
            builder.x(R.drawable.image_placeholder);
            final ImageView imageView = coloredBg.imageView();
            Objects.toString(layoutListener);
            layoutListener.imageView = imageView;
            // The layout listener, which now holds the target image view, receives the load
            // outcome.
            builder.S(layoutListener, null, builder, RequestExecutors.DEFAULT);
            imageRequest.callback = layoutListener;
            imageRequest.applyTag();
        }
        else {
            // With no image to load, the success path runs at once.
            layoutListener.onSuccess();
        }
    }

    @Override
    public final String toString() {
        // Only kind 20 overrides the description, built from the argument runnable; every other
        // kind uses Object's default.
        switch (this.kind) {
            case 20:
                return ((Runnable)this.argument).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }
}
