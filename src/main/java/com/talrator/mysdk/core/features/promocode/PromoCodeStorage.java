package com.talrator.mysdk.core.features.promocode;

import android.content.Context;

import com.talrator.mysdk.core.data.storage.MyStorageManager;
import com.talrator.mysdk.core.data.storage.PromoCodeDao;
import com.talrator.mysdk.core.data.storage.PromoCodeEntity;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The codes the player has used on this device (table usedpromocodes): a code is "used locally"
 * once the game has given its rewards, and "consumed" once the server has been told.
 * The database is not to be read on the main thread, where the promo code dialog calls from, so
 * each call runs on the storage thread and waits for it.
 */
public enum PromoCodeStorage {
    INSTANCE;

    private final ExecutorService storageThread = Executors.newSingleThreadExecutor();

    public void init(Context context) {
        MyStorageManager.INSTANCE.init(context);
    }

    private PromoCodeDao dao() {
        return MyStorageManager.INSTANCE.getDatabaseStorageManager().promoCodeDao();
    }

    private <T> T onStorageThread(Callable<T> call) {
        try {
            return storageThread.submit(call).get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public List<PromoCodeEntity> getNotConsumedPromoCodes() {
        return onStorageThread(new Callable<List<PromoCodeEntity>>() {
            @Override
            public List<PromoCodeEntity> call() {
                return dao().getNotConsumed();
            }
        });
    }

    public boolean isCodeConsumed(final String promoCode) {
        return onStorageThread(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PromoCodeEntity entity = dao().select(promoCode);
                return entity != null && entity.isConsumed();
            }
        });
    }

    public boolean isCodeUsedLocally(final String promoCode) {
        return onStorageThread(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PromoCodeEntity entity = dao().select(promoCode);
                return entity != null && entity.isUsed();
            }
        });
    }

    public void setCodeConsumed(final String promoCode) {
        onStorageThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return dao().updateConsumed(promoCode);
            }
        });
    }

    public void setCodeUsedLocally(final String promoCode, final String playerId) {
        onStorageThread(new Callable<Void>() {
            @Override
            public Void call() {
                if (dao().select(promoCode) == null) {
                    dao().insert(new PromoCodeEntity(promoCode, playerId, true, false));
                } else {
                    dao().updateUsed(promoCode);
                }
                return null;
            }
        });
    }
}
