package com.talrator.mysdk.core.antiaddiction;

import android.content.Context;

import com.talrator.mysdk.core.data.storage.AntiAddictionDao;
import com.talrator.mysdk.core.data.storage.AntiAddictionEntity;
import com.talrator.mysdk.core.data.storage.DialogPromptDao;
import com.talrator.mysdk.core.data.storage.DialogPromptEntity;
import com.talrator.mysdk.core.data.storage.MyStorageManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.session.ServerTime;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The anti-addiction data kept on the device: each player's birthday and this month's purchases
 * (table antiaddiction), and the prompts the settings deliver (table prompts).
 * <p>
 * Room refuses the main thread, and the dialogs and the funnel ask from there, so every call runs
 * on the storage's own thread and the caller waits for it.
 */
public enum AntiAddictionStorage {
    INSTANCE;

    /**
     * A prompt's mask tells which players it is for, one bit per age group. A default prompt has
     * mask 0 and stands for every group that has no prompt of its own.
     */
    public static final int MASK_DEFAULT = 0;
    public static final int MASK_GUEST = 1;
    public static final int MASK_UNDER_8 = 1 << 1;
    public static final int MASK_8_TO_15 = 1 << 2;
    public static final int MASK_16_TO_17 = 1 << 3;
    public static final int MASK_ADULT = 1 << 4;

    private static final Logger logger = Logger.getLogger(AntiAddictionStorage.class);
    private static final String TAG = "MySDK_AntiAddiction";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void init(Context context) {
        MyStorageManager.INSTANCE.init(context);
    }

    private AntiAddictionDao antiAddictionDao() {
        return MyStorageManager.INSTANCE.getDatabaseStorageManager().antiAddictionDao();
    }

    private DialogPromptDao dialogPromptDao() {
        return MyStorageManager.INSTANCE.getDatabaseStorageManager().dialogPromptsDao();
    }

    private <T> T run(Callable<T> task) {
        try {
            return executor.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
    }

    /**
     * The age group bit of the given age; a negative age means the player is not identified.
     */
    private static int maskForAge(int age) {
        if (age < 0) return MASK_GUEST;
        if (age < 8) return MASK_UNDER_8;
        if (age < 16) return MASK_8_TO_15;
        if (age < 18) return MASK_16_TO_17;
        return MASK_ADULT;
    }

    /**
     * The default prompt of this id, or null.
     */
    public DialogPromptEntity getPromptDataById(final String id) {
        return run(new Callable<DialogPromptEntity>() {
            @Override
            public DialogPromptEntity call() {
                for (DialogPromptEntity prompt : dialogPromptDao().select(id)) {
                    if (prompt.getMask() == MASK_DEFAULT) return prompt;
                }
                return null;
            }
        });
    }

    /**
     * The prompt of this id for a player of this age: the one whose mask holds the age's group,
     * else the default one, else null.
     */
    public DialogPromptEntity getPromptDataById(final String id, final int age) {
        return run(new Callable<DialogPromptEntity>() {
            @Override
            public DialogPromptEntity call() {
                int ageMask = maskForAge(age);
                DialogPromptEntity defaultPrompt = null;
                for (DialogPromptEntity prompt : dialogPromptDao().select(id)) {
                    if ((prompt.getMask() & ageMask) != 0) return prompt;
                    if (prompt.getMask() == MASK_DEFAULT) defaultPrompt = prompt;
                }
                return defaultPrompt;
            }
        });
    }

    /**
     * Stores the prompts of a settings answer. Each entry is a prompt as JSON (id, title, button,
     * body); guest prompts are for players not identified yet, default ones for everybody, and
     * age-specific ones carry the mask of their age groups.
     */
    public void setPrompts(List<String> guestPrompts, List<String> defaultPrompts, List<String> ageSpecificPrompts) {
        final List<DialogPromptEntity> prompts = new ArrayList<>();
        try {
            for (String prompt : guestPrompts) {
                prompts.add(parsePrompt(new JSONObject(prompt), MASK_GUEST));
            }
            for (String prompt : defaultPrompts) {
                prompts.add(parsePrompt(new JSONObject(prompt), MASK_DEFAULT));
            }
            for (String prompt : ageSpecificPrompts) {
                JSONObject promptJson = new JSONObject(prompt);
                prompts.add(parsePrompt(promptJson, promptJson.getInt("mask")));
            }
        } catch (JSONException e) {
            logger.e(TAG, "Anti-addiction prompts not stored: " + e);
            return;
        }
        run(new Callable<Void>() {
            @Override
            public Void call() {
                dialogPromptDao().insertAll(prompts);
                return null;
            }
        });
    }

    private static DialogPromptEntity parsePrompt(JSONObject prompt, int mask) throws JSONException {
        return new DialogPromptEntity(prompt.getString("id"), prompt.optString("title"),
                prompt.optString("button"), prompt.optString("body"), mask);
    }

    /**
     * The stored birthday (yyyyMMdd), or null or empty while the player is not identified.
     */
    public String getPlayerBirthday(final String playerId) {
        return run(new Callable<String>() {
            @Override
            public String call() {
                return antiAddictionDao().selectBirthday(playerId);
            }
        });
    }

    public void setPlayerBirthday(final String playerId, final String birthday) {
        run(new Callable<Void>() {
            @Override
            public Void call() {
                if (antiAddictionDao().select(playerId) == null) {
                    antiAddictionDao().insert(new AntiAddictionEntity(playerId, birthday, 0, 0));
                } else {
                    antiAddictionDao().updateBirthday(playerId, birthday);
                }
                return null;
            }
        });
    }

    /**
     * The player's purchases in fens in this calendar month (China time); 0 once a new month has
     * begun since the last purchase.
     */
    public int getMonthlyPurchaseAmount(final String playerId) {
        final Calendar now = ServerTime.getCalendarChina();
        return run(new Callable<Integer>() {
            @Override
            public Integer call() {
                AntiAddictionEntity entity = antiAddictionDao().select(playerId);
                if (entity == null || !isSameMonth(entity.getMonthlyPurchaseAmountTimestamp(), now)) {
                    return 0;
                }
                return entity.getMonthlyPurchaseAmount();
            }
        });
    }

    /**
     * Adds a purchase (or, with a negative amount, takes off) to the player's amount of this month.
     */
    public void addMonthlyPurchaseAmount(final String playerId, final int amountFen) {
        final Calendar now = ServerTime.getCalendarChina();
        run(new Callable<Void>() {
            @Override
            public Void call() {
                AntiAddictionEntity entity = antiAddictionDao().select(playerId);
                if (entity == null) {
                    antiAddictionDao().insert(new AntiAddictionEntity(playerId, "", amountFen, now.getTimeInMillis()));
                } else {
                    int monthlyAmount = isSameMonth(entity.getMonthlyPurchaseAmountTimestamp(), now)
                            ? entity.getMonthlyPurchaseAmount() : 0;
                    antiAddictionDao().updateMonthlyPurchaseAmountAndTimestamp(playerId,
                            monthlyAmount + amountFen, now.getTimeInMillis());
                }
                return null;
            }
        });
    }

    private static boolean isSameMonth(long timestamp, Calendar now) {
        Calendar then = (Calendar) now.clone();
        then.setTimeInMillis(timestamp);
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }
}
