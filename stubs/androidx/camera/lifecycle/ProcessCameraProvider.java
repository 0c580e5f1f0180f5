// Stands in for CameraX's ProcessCameraProvider (sAppInstance the process's provider,
// mLifecycleCameraRepository its cameras by lifecycle owner, mCameraX the CameraX instance) on a
// stand-in device. While a bound owner's lifecycle is started, its camera sends about 30 frames a
// second to each active ImageAnalysis and shows the picture to each Preview. The picture is the
// image file named by the system property camera.image, or else a plain grey frame of the size the
// analysis asked for.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;
import androidx.camera.core.CameraX;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final LifecycleCameraRepository mLifecycleCameraRepository = new LifecycleCameraRepository();
    public CameraX mCameraX;

    private ProcessCameraProvider() {
    }

    public final void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        mLifecycleCameraRepository.bind(owner, useCases);
    }

    public final void unbindAll() {
        mLifecycleCameraRepository.unbindAll();
    }

    /** The cameras bound to lifecycle owners, one per owner. */
    /** getInstance: the stand-in device's camera is always ready. */
    public static ListenableFuture getInstance(android.content.Context context) {
        ProcessCameraProvider provider = sAppInstance;
        synchronized (provider) {
            if (provider.mCameraX == null) {
                provider.mCameraX = new CameraX();
            }
        }
        SettableFuture future = SettableFuture.create();
        future.set(provider);
        return future;
    }

    public static final class LifecycleCameraRepository {
        private final Map<LifecycleOwner, Camera> cameras = new LinkedHashMap<>();

        synchronized void bind(LifecycleOwner owner, UseCase[] useCases) {
            Camera camera = cameras.get(owner);
            boolean added = camera == null;
            if (added) {
                camera = new Camera(this, owner);
                cameras.put(owner, camera);
            }
            for (UseCase useCase : useCases) {
                if (!camera.useCases.contains(useCase)) {
                    camera.useCases.add(useCase);
                }
            }
            if (added) {
                // An owner that is already started starts the camera here.
                owner.getLifecycle().addObserver(camera);
            }
        }

        public final synchronized void unbind(List useCases) {
            for (Camera camera : new ArrayList<>(cameras.values())) {
                camera.useCases.removeAll(useCases);
                if (camera.useCases.isEmpty()) {
                    remove(camera);
                }
            }
        }

        synchronized void unbindAll() {
            for (Camera camera : new ArrayList<>(cameras.values())) {
                remove(camera);
            }
        }

        synchronized void remove(Camera camera) {
            if (cameras.remove(camera.owner) != null) {
                camera.owner.getLifecycle().removeObserver(camera);
                camera.stop();
            }
        }
    }

    static final class Camera implements LifecycleEventObserver {
        private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "camera");
            thread.setDaemon(true);
            return thread;
        });

        final LifecycleCameraRepository repository;
        final LifecycleOwner owner;
        final List<UseCase> useCases = new CopyOnWriteArrayList<>();
        // Grey frames, one per size asked for; touched only on the camera thread.
        private final Map<Size, Bitmap> greyFrames = new HashMap<>();
        private ScheduledFuture<?> running;
        private volatile Bitmap picture;

        Camera(LifecycleCameraRepository repository, LifecycleOwner owner) {
            this.repository = repository;
            this.owner = owner;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                start();
            } else if (event == Lifecycle.Event.ON_STOP) {
                stop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                repository.remove(this);
            }
        }

        synchronized void start() {
            if (running != null) {
                return;
            }
            // Read on each start, so a new picture can be set while the app is in the background.
            String path = System.getProperty("camera.image");
            picture = path == null ? null : decode(path);
            running = CLOCK.scheduleWithFixedDelay(this::frame, 0, 33, TimeUnit.MILLISECONDS);
        }

        /** The image file's picture, or null (grey frames) when it cannot be read. */
        private static Bitmap decode(String path) {
            // Read whole first: Robolectric's native decoder fails on decodeFile's stream.
            try {
                byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (java.io.IOException e) {
                return null;
            }
        }

        synchronized void stop() {
            if (running == null) {
                return;
            }
            running.cancel(false);
            running = null;
            CLOCK.execute(() -> {
                for (UseCase useCase : useCases) {
                    if (useCase instanceof Preview) {
                        ((Preview) useCase).show(null);
                    }
                }
            });
        }

        private void frame() {
            for (UseCase useCase : useCases) {
                if (!useCase.active) {
                    continue;
                }
                if (useCase instanceof ImageAnalysis) {
                    ImageAnalysis analysis = (ImageAnalysis) useCase;
                    analysis.mImageAnalysisAbstractAnalyzer.offer(pictureFor(analysis.size()));
                } else if (useCase instanceof Preview) {
                    ((Preview) useCase).show(pictureFor(new Size(640, 480)));
                }
            }
        }

        private Bitmap pictureFor(Size size) {
            Bitmap file = picture;
            if (file != null) {
                return file;
            }
            Bitmap grey = greyFrames.get(size);
            if (grey == null) {
                grey = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                grey.eraseColor(0xFF808080);
                greyFrames.put(size, grey);
            }
            return grey;
        }
    }
}
