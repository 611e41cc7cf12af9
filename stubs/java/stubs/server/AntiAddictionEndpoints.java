// Stand-in for the maker's anti-addiction API server (not reachable): keeps each player's birthday
// (from the real-name check) and this month's purchases, and answers auth, identify, init,
// refresh, go offline, event, sync and settings from them. Minors may play from 20:00 to 21:00
// (UTC+8) on Fridays, Saturdays and Sundays; after that hour their time is over for the day.
// The ID number's format and checksum are checked with the app's own IdentityCardNumber, its
// birth date here. The JSON keys and the session header are the app's own: each is built by the
// same expression as in AntiAddictionService, never written out here.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionStorage;
import com.talrator.mysdk.core.antiaddiction.DialogDataId;
import com.talrator.mysdk.core.antiaddiction.api.AntiAddictionErrorCode;
import com.talrator.mysdk.core.antiaddiction.api.EndPoint;
import com.talrator.mysdk.core.antiaddiction.rid.IdentityCardNumber;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AntiAddictionEndpoints implements Endpoints {

    /** The server's clock; tests may set another. */
    public static volatile Clock clock = Clock.systemUTC();

    private static final ZoneOffset CHINA = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter BIRTHDAY =
            DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
    private static final int REFRESH_RATE_SECONDS = 60;

    private static class Player {
        String birthday;
        String month;
        int purchasesFen;
    }

    private final Map<String, Player> players = new ConcurrentHashMap<>();
    /** Session id to player id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    @Override
    public void register(StandInHttpServer http, StandInBroker broker) {
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    dispatch(exchange);
                } catch (JSONException e) {
                    error(exchange, 400, AntiAddictionErrorCode.INVALID_REQUEST, String.valueOf(e.getMessage()));
                }
            }
        };
        for (TalratorHttpURL url : TalratorHttpURL.values()) {
            if (url.name().startsWith("URL_AA_")) {
                http.register(url.getUrlStr(), handler);
            }
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        EndPoint endPoint = null;
        for (EndPoint candidate : EndPoint.values()) {
            if (path.endsWith(candidate.getPath())) {
                endPoint = candidate;
            }
        }
        if (endPoint == null) {
            StandInHttpServer.respond(exchange, 404, "");
            return;
        }
        String body = StandInHttpServer.readBody(exchange);
        JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
        if (endPoint == EndPoint.SETTINGS) {
            StandInHttpServer.respond(exchange, 200, settings().toString());
            return;
        }
        if (endPoint == EndPoint.AUTH) {
            auth(exchange, request);
            return;
        }
        String sessionId = String.valueOf(exchange.getRequestHeaders().getFirst(sessionHeader()));
        String playerId = sessions.get(sessionId);
        if (playerId == null) {
            error(exchange, 401, AntiAddictionErrorCode.UNAUTHORIZED, "no such session");
            return;
        }
        Player player = player(playerId);
        switch (endPoint) {
            case IDENTIFY:
                identify(exchange, playerId, player, request);
                break;
            case INIT:
            case REFRESH:
                if (player.birthday == null) {
                    error(exchange, 403, AntiAddictionErrorCode.REFUSE, "player not identified");
                } else if (!playAllowed(exchange, age(player.birthday))) {
                    return;
                } else {
                    StandInHttpServer.respond(exchange, 200, "{}");
                }
                break;
            case GO_OFFLINE:
                sessions.remove(sessionId);
                StandInHttpServer.respond(exchange, 200, "{}");
                break;
            case EVENT:
                addPurchase(player, request.getJSONObject(eventPurchaseKey()).getInt(eventAmountKey()));
                StandInHttpServer.respond(exchange, 200, "{}");
                break;
            case SYNC:
                synchronized (player) {
                    player.month = currentMonth();
                    player.purchasesFen = request.getInt(syncAmountKey());
                }
                StandInHttpServer.respond(exchange, 200, "{}");
                break;
            default:
                StandInHttpServer.respond(exchange, 404, "");
        }
    }

    private void auth(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        String playerId = request.getJSONObject(authPlayerKey()).optString(authPlayerIdKey());
        if (playerId.isEmpty()) {
            error(exchange, 400, AntiAddictionErrorCode.INVALID_REQUEST, "no player");
            return;
        }
        Player player = player(playerId);
        int age = player.birthday == null ? -1 : age(player.birthday);
        if (age >= 0 && !playAllowed(exchange, age)) {
            return;
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, playerId);
        JSONObject answer = new JSONObject()
                .put(authPlayerIdAnswerKey(), playerId)
                .put(authSessionIdKey(), sessionId)
                .put(authAccountKey(), new JSONObject()
                        .put(authBalanceKey(), monthlyPurchases(player))
                        .put(authPlaytimeKey(), 0));
        if (age >= 0) {
            answer.put(authAgeKey(), age);
        }
        StandInHttpServer.respond(exchange, 200, answer.toString());
    }

    private void identify(HttpExchange exchange, String playerId, Player player, JSONObject request)
            throws IOException, JSONException {
        String name = request.optString(identifyNameKey());
        String rin = request.optString(identifyRinKey());
        if (name.trim().isEmpty()) {
            error(exchange, 400, AntiAddictionErrorCode.NAME_INVALID, "name missing");
            return;
        }
        String birthday;
        try {
            birthday = new IdentityCardNumber(rin).getBirthday();
        } catch (IllegalArgumentException e) {
            error(exchange, 400, AntiAddictionErrorCode.RIN_MALFORMED, String.valueOf(e.getMessage()));
            return;
        }
        LocalDate birthDate;
        try {
            birthDate = LocalDate.parse(birthday, BIRTHDAY);
        } catch (DateTimeParseException e) {
            error(exchange, 400, AntiAddictionErrorCode.RIN_INVALID, "no such birth date");
            return;
        }
        if (birthDate.isAfter(today())) {
            error(exchange, 400, AntiAddictionErrorCode.RIN_INVALID, "birth date in the future");
            return;
        }
        player.birthday = birthday;
        JSONObject answer = new JSONObject()
                .put(identifyPlayerIdKey(), playerId)
                .put(identifyAgeKey(), age(birthday))
                .put(identifyAccountKey(), new JSONObject()
                        .put(identifyBalanceKey(), monthlyPurchases(player))
                        .put(identifyPlaytimeKey(), 0));
        StandInHttpServer.respond(exchange, 200, answer.toString());
    }

    /**
     * Answers with the error and returns false when a player of this age may not play now.
     */
    private static boolean playAllowed(HttpExchange exchange, int age) throws IOException {
        if (age >= 18) {
            return true;
        }
        ZonedDateTime now = ZonedDateTime.now(clock.withZone(CHINA));
        DayOfWeek day = now.getDayOfWeek();
        // Only the day of the week is checked here. The national rule for minors that this
        // schedule follows also opens the 20:00 hour on statutory holidays, but this stub knows no
        // holidays. A holiday that falls on a weekday is refused like any other weekday: at 20:30
        // on such a day, playDay is false, so the answer is DISALLOWED_TIME.
        boolean playDay = day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        if (playDay && now.getHour() == 20) {
            return true;
        }
        if (playDay && now.getHour() > 20) {
            error(exchange, 403, AntiAddictionErrorCode.RESTRICTED, "play time over for today");
        } else {
            error(exchange, 403, AntiAddictionErrorCode.DISALLOWED_TIME, "minors may not play now");
        }
        return false;
    }

    private Player player(String playerId) {
        Player player = players.get(playerId);
        if (player == null) {
            players.putIfAbsent(playerId, new Player());
            player = players.get(playerId);
        }
        return player;
    }

    private static LocalDate today() {
        return LocalDate.now(clock.withZone(CHINA));
    }

    private static String currentMonth() {
        return today().toString().substring(0, 7);
    }

    private static int age(String birthday) {
        return Period.between(LocalDate.parse(birthday, BIRTHDAY), today()).getYears();
    }

    private static int monthlyPurchases(Player player) {
        synchronized (player) {
            return currentMonth().equals(player.month) ? player.purchasesFen : 0;
        }
    }

    private static void addPurchase(Player player, int amountFen) {
        synchronized (player) {
            player.purchasesFen = monthlyPurchases(player) + amountFen;
            player.month = currentMonth();
        }
    }

    private static void error(HttpExchange exchange, int status, AntiAddictionErrorCode code, String message)
            throws IOException {
        try {
            StandInHttpServer.respond(exchange, status,
                    new JSONObject().put(errorCodeKey(), code.getCode()).put(errorMessageKey(), message).toString());
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 500, "");
        }
    }

    /**
     * The prompts this server hands out: one of each kind for everybody, and a store prompt of its
     * own for minors, who may spend only so much a month.
     */
    private static JSONObject settings() throws JSONException {
        int minors = AntiAddictionStorage.MASK_UNDER_8 | AntiAddictionStorage.MASK_8_TO_15
                | AntiAddictionStorage.MASK_16_TO_17;
        JSONArray defaults = new JSONArray()
                .put(prompt(DialogDataId.STORE_ENTER_PROMPT, "Store", "Welcome to the store.", "OK").toString())
                .put(prompt(DialogDataId.PLAYER_IDENTIFICATION_COMPLETED_PROMPT, "Identification",
                        "Your identification is complete.", "OK").toString())
                .put(prompt(DialogDataId.DAILY_GAME_TIME_DEPLETION_PROMPT, "Play time",
                        "Your play time for today is over.", "OK").toString());
        JSONArray ageSpecific = new JSONArray()
                .put(prompt(DialogDataId.STORE_ENTER_PROMPT, "Store",
                        "Players under 18 may spend only a limited amount each month.", "OK")
                        .put("mask", minors).toString());
        return new JSONObject()
                .put(settingsRefreshKey(), new JSONObject().put(settingsRefreshRateKey(), REFRESH_RATE_SECONDS))
                .put(settingsModifiedKey(), 0)
                .put(settingsPromptsKey(), new JSONObject()
                        .put(settingsGuestKey(), new JSONArray())
                        .put(settingsDefaultKey(), defaults)
                        .put(settingsAgeSpecificKey(), ageSpecific));
    }

    private static JSONObject prompt(DialogDataId id, String title, String body, String button) throws JSONException {
        return new JSONObject().put("id", id.getId()).put("title", title).put("body", body).put("button", button);
    }

    // The keys below: each the same expression as in AntiAddictionService, named after its variable there.

    /** AntiAddictionService.auth: nestedKeyChars. */
    static String authPlayerKey() {
        char[] nestedKeyChars = new char[6];
        nestedKeyChars[5] = (char) (0xffffecf7 ^ 0xffffec84);
        nestedKeyChars[0] = (char) (nestedKeyChars[5] ^ 3);
        nestedKeyChars[3] = (char) (nestedKeyChars[0] ^ 0x11);
        nestedKeyChars[2] = (char) (nestedKeyChars[5] ^ 1);
        nestedKeyChars[4] = (char) (nestedKeyChars[0] ^ 0x1d);
        nestedKeyChars[1] = (char) (nestedKeyChars[4] ^ 0xc);
        return new String(nestedKeyChars).intern();
    }

    /** AntiAddictionService.auth: nestedFirstKeyChars. */
    static String authPlayerIdKey() {
        char[] nestedFirstKeyChars = new char[9];
        nestedFirstKeyChars[7] = (char) (0x954 ^ 0x93d);
        nestedFirstKeyChars[0] = (char) (nestedFirstKeyChars[7] ^ 0x19);
        nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[7] ^ 0xc);
        nestedFirstKeyChars[6] = (char) (nestedFirstKeyChars[7] ^ 0x36);
        nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[6] ^ 0x33);
        nestedFirstKeyChars[8] = (char) (nestedFirstKeyChars[6] ^ 0x3b);
        nestedFirstKeyChars[3] = (char) (nestedFirstKeyChars[0] ^ 9);
        nestedFirstKeyChars[5] = (char) (nestedFirstKeyChars[3] ^ 0xb);
        nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[8] ^ 5);
        return new String(nestedFirstKeyChars).intern();
    }

    /** AntiAddictionService.identify: firstKeyChars. */
    static String identifyNameKey() {
        char[] firstKeyChars = new char[4];
        firstKeyChars[1] = (char) (0xffffedba ^ 0xffffeddb);
        firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0xf);
        firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0xb);
        firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0xc);
        return new String(firstKeyChars).intern();
    }

    /** AntiAddictionService.identify: secondKeyChars. */
    static String identifyRinKey() {
        char[] secondKeyChars = new char[3];
        secondKeyChars[2] = (char) (0x1e1e ^ 0x1e70);
        secondKeyChars[0] = (char) (secondKeyChars[2] ^ 0x1c);
        secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0x1b);
        return new String(secondKeyChars).intern();
    }

    /** AntiAddictionService.identify: headerChars. */
    static String sessionHeader() {
        char[] headerChars = new char[12];
        headerChars[5] = (char) (0xffffbf88 ^ 0xffffbffb);
        headerChars[8] = (char) (headerChars[5] ^ 0x1d);
        headerChars[2] = (char) (headerChars[8] ^ 0x1d);
        headerChars[10] = (char) (headerChars[2] ^ 0x1a);
        headerChars[4] = (char) (headerChars[2] ^ 0);
        headerChars[3] = (char) (headerChars[8] ^ 0xb);
        headerChars[0] = (char) (headerChars[8] ^ 0x16);
        headerChars[1] = (char) (headerChars[2] ^ 0x5e);
        headerChars[6] = (char) (headerChars[10] ^ 0);
        headerChars[7] = (char) (headerChars[3] ^ 0xa);
        headerChars[9] = (char) (headerChars[4] ^ 0x5e);
        headerChars[11] = (char) (headerChars[4] ^ 0x17);
        return new String(headerChars).intern();
    }

    /** AntiAddictionService.event: nestedKeyChars. */
    static String eventPurchaseKey() {
        char[] nestedKeyChars = new char[4];
        nestedKeyChars[3] = (char) (0xffff9d59 ^ 0xffff9d20);
        nestedKeyChars[1] = (char) (nestedKeyChars[3] ^ 0x16);
        nestedKeyChars[2] = (char) (nestedKeyChars[3] ^ 0x1d);
        nestedKeyChars[0] = (char) (nestedKeyChars[2] ^ 6);
        return new String(nestedKeyChars).intern();
    }

    /** AntiAddictionService.event: nestedFirstKeyChars. */
    static String eventAmountKey() {
        char[] nestedFirstKeyChars = new char[6];
        nestedFirstKeyChars[3] = (char) (0xffffa810 ^ 0xffffa865);
        nestedFirstKeyChars[5] = (char) (nestedFirstKeyChars[3] ^ 1);
        nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[3] ^ 0x1a);
        nestedFirstKeyChars[0] = (char) (nestedFirstKeyChars[5] ^ 0x15);
        nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[5] ^ 0x19);
        nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[2] ^ 1);
        return new String(nestedFirstKeyChars).intern();
    }

    /** AntiAddictionService.sync: firstKeyChars. */
    static String syncAmountKey() {
        char[] firstKeyChars = new char[17];
        firstKeyChars[15] = (char) (0xffffc69b ^ 0xffffc6f8);
        firstKeyChars[9] = (char) (firstKeyChars[15] ^ 0x3c);
        firstKeyChars[7] = (char) (firstKeyChars[9] ^ 0x31);
        firstKeyChars[14] = (char) (firstKeyChars[9] ^ 0x31);
        firstKeyChars[10] = (char) (firstKeyChars[7] ^ 0xc);
        firstKeyChars[2] = (char) (firstKeyChars[7] ^ 3);
        firstKeyChars[8] = (char) (firstKeyChars[14] ^ 9);
        firstKeyChars[5] = (char) (firstKeyChars[2] ^ 3);
        firstKeyChars[12] = (char) (firstKeyChars[8] ^ 0xb);
        firstKeyChars[0] = (char) (firstKeyChars[10] ^ 0x10);
        firstKeyChars[16] = (char) (firstKeyChars[0] ^ 0x17);
        firstKeyChars[11] = (char) (firstKeyChars[7] ^ 0xf);
        firstKeyChars[3] = (char) (firstKeyChars[2] ^ 0xc);
        firstKeyChars[4] = (char) (firstKeyChars[11] ^ 8);
        firstKeyChars[6] = (char) (firstKeyChars[7] ^ 7);
        firstKeyChars[1] = (char) (firstKeyChars[10] ^ 7);
        firstKeyChars[13] = (char) (firstKeyChars[6] ^ 8);
        return new String(firstKeyChars).intern();
    }

    /** AntiAddictionService.parseErrorFromResponse: firstKeyChars. */
    static String errorCodeKey() {
        char[] firstKeyChars = new char[9];
        firstKeyChars[1] = (char) (0x20ae ^ 0x20dc);
        firstKeyChars[7] = (char) (firstKeyChars[1] ^ 7);
        firstKeyChars[2] = (char) (firstKeyChars[7] ^ 7);
        firstKeyChars[3] = (char) (firstKeyChars[7] ^ 0x1a);
        firstKeyChars[8] = (char) (firstKeyChars[2] ^ 0x1f);
        firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0xa);
        firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x1d);
        firstKeyChars[5] = (char) (firstKeyChars[2] ^ 0x2d);
        firstKeyChars[6] = (char) (firstKeyChars[4] ^ 0x1c);
        return new String(firstKeyChars).intern();
    }

    /** AntiAddictionService.parseErrorFromResponse: secondKeyChars. */
    static String errorMessageKey() {
        char[] secondKeyChars = new char[9];
        secondKeyChars[5] = (char) (0x1338 ^ 0x1367);
        secondKeyChars[2] = (char) (secondKeyChars[5] ^ 0x2d);
        secondKeyChars[0] = (char) (secondKeyChars[5] ^ 0x3a);
        secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0x17);
        secondKeyChars[6] = (char) (secondKeyChars[0] ^ 8);
        secondKeyChars[7] = (char) (secondKeyChars[1] ^ 1);
        secondKeyChars[8] = (char) (secondKeyChars[7] ^ 0x14);
        secondKeyChars[3] = (char) (secondKeyChars[6] ^ 2);
        secondKeyChars[4] = (char) (secondKeyChars[5] ^ 0x2d);
        return new String(secondKeyChars).intern();
    }

    /** AntiAddictionService.parseAuthResponse: firstKeyChars. */
    static String authPlayerIdAnswerKey() {
        char[] firstKeyChars = new char[17];
        firstKeyChars[13] = (char) (0xffffb040 ^ 0xffffb032);
        firstKeyChars[15] = (char) (firstKeyChars[13] ^ 0x1b);
        firstKeyChars[1] = (char) (firstKeyChars[13] ^ 0xb);
        firstKeyChars[5] = (char) (firstKeyChars[13] ^ 0x17);
        firstKeyChars[16] = (char) (firstKeyChars[1] ^ 0x1d);
        firstKeyChars[8] = (char) (firstKeyChars[16] ^ 0x14);
        firstKeyChars[4] = (char) (firstKeyChars[16] ^ 9);
        firstKeyChars[12] = (char) (firstKeyChars[1] ^ 0x1c);
        firstKeyChars[2] = (char) (firstKeyChars[4] ^ 0xa);
        firstKeyChars[11] = (char) (firstKeyChars[1] ^ 0);
        firstKeyChars[3] = (char) (firstKeyChars[13] ^ 0x13);
        firstKeyChars[10] = (char) (firstKeyChars[2] ^ 6);
        firstKeyChars[0] = (char) (firstKeyChars[16] ^ 9);
        firstKeyChars[9] = (char) (firstKeyChars[0] ^ 1);
        firstKeyChars[7] = (char) (firstKeyChars[2] ^ 0x38);
        firstKeyChars[14] = (char) (firstKeyChars[5] ^ 0x3a);
        firstKeyChars[6] = (char) (firstKeyChars[15] ^ 0x13);
        return new String(firstKeyChars).intern();
    }

    /** AntiAddictionService.parseAuthResponse: secondKeyChars. */
    static String authSessionIdKey() {
        char[] secondKeyChars = new char[18];
        secondKeyChars[13] = (char) (0x51d8 ^ 0x51b7);
        secondKeyChars[16] = (char) (secondKeyChars[13] ^ 6);
        secondKeyChars[10] = (char) (secondKeyChars[13] ^ 0x1c);
        secondKeyChars[5] = (char) (secondKeyChars[10] ^ 0x16);
        secondKeyChars[3] = (char) (secondKeyChars[10] ^ 0x12);
        secondKeyChars[9] = (char) (secondKeyChars[5] ^ 0);
        secondKeyChars[14] = (char) (secondKeyChars[3] ^ 0xf);
        secondKeyChars[8] = (char) (secondKeyChars[16] ^ 0x1a);
        secondKeyChars[4] = (char) (secondKeyChars[9] ^ 8);
        secondKeyChars[12] = (char) (secondKeyChars[8] ^ 0x1a);
        secondKeyChars[17] = (char) (secondKeyChars[4] ^ 9);
        secondKeyChars[7] = (char) (secondKeyChars[9] ^ 0x3a);
        secondKeyChars[0] = (char) (secondKeyChars[12] ^ 4);
        secondKeyChars[11] = (char) (secondKeyChars[5] ^ 0x16);
        secondKeyChars[6] = (char) (secondKeyChars[9] ^ 0x1f);
        secondKeyChars[1] = (char) (secondKeyChars[8] ^ 0xa);
        secondKeyChars[2] = (char) (secondKeyChars[6] ^ 0x1d);
        secondKeyChars[15] = (char) (secondKeyChars[13] ^ 0x30);
        return new String(secondKeyChars).intern();
    }

    /** AntiAddictionService.parseAuthResponse: numberKeyChars. */
    static String authAgeKey() {
        char[] numberKeyChars = new char[3];
        numberKeyChars[2] = (char) (0x4554 ^ 0x4531);
        numberKeyChars[1] = (char) (numberKeyChars[2] ^ 2);
        numberKeyChars[0] = (char) (numberKeyChars[2] ^ 4);
        return new String(numberKeyChars).intern();
    }

    /** AntiAddictionService.parseAuthResponse: nestedKeyChars. */
    static String authAccountKey() {
        char[] nestedKeyChars = new char[12];
        nestedKeyChars[9] = (char) (0xffffb1c1 ^ 0xffffb1ae);
        nestedKeyChars[4] = (char) (nestedKeyChars[9] ^ 0x1d);
        nestedKeyChars[7] = (char) (nestedKeyChars[9] ^ 0x1b);
        nestedKeyChars[2] = (char) (nestedKeyChars[9] ^ 0x1c);
        nestedKeyChars[5] = (char) (nestedKeyChars[4] ^ 0x1b);
        nestedKeyChars[1] = (char) (nestedKeyChars[5] ^ 0xc);
        nestedKeyChars[11] = (char) (nestedKeyChars[2] ^ 0);
        nestedKeyChars[8] = (char) (nestedKeyChars[4] ^ 0x1b);
        nestedKeyChars[0] = (char) (nestedKeyChars[8] ^ 0x1b);
        nestedKeyChars[3] = (char) (nestedKeyChars[2] ^ 7);
        nestedKeyChars[10] = (char) (nestedKeyChars[4] ^ 0x1c);
        nestedKeyChars[6] = (char) (nestedKeyChars[0] ^ 0x11);
        return new String(nestedKeyChars).intern();
    }

    /** AntiAddictionService.parseAuthResponse: nestedFirstKeyChars. */
    static String authBalanceKey() {
        char[] nestedFirstKeyChars = new char[7];
        nestedFirstKeyChars[5] = (char) (0x3b96 ^ 0x3bf5);
        nestedFirstKeyChars[6] = (char) (nestedFirstKeyChars[5] ^ 6);
        nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[6] ^ 4);
        nestedFirstKeyChars[3] = (char) (nestedFirstKeyChars[6] ^ 4);
        nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[5] ^ 0xd);
        nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[6] ^ 9);
        nestedFirstKeyChars[0] = (char) (nestedFirstKeyChars[6] ^ 7);
        return new String(nestedFirstKeyChars).intern();
    }

    /** AntiAddictionService.parseAuthResponse: nestedSecondKeyChars. */
    static String authPlaytimeKey() {
        char[] nestedSecondKeyChars = new char[8];
        nestedSecondKeyChars[7] = (char) (0xffff95ca ^ 0xffff95af);
        nestedSecondKeyChars[6] = (char) (nestedSecondKeyChars[7] ^ 8);
        nestedSecondKeyChars[1] = (char) (nestedSecondKeyChars[6] ^ 1);
        nestedSecondKeyChars[0] = (char) (nestedSecondKeyChars[7] ^ 0x15);
        nestedSecondKeyChars[4] = (char) (nestedSecondKeyChars[7] ^ 0x11);
        nestedSecondKeyChars[2] = (char) (nestedSecondKeyChars[4] ^ 0x15);
        nestedSecondKeyChars[3] = (char) (nestedSecondKeyChars[4] ^ 0xd);
        nestedSecondKeyChars[5] = (char) (nestedSecondKeyChars[6] ^ 4);
        return new String(nestedSecondKeyChars).intern();
    }

    /** AntiAddictionService.parseIdentifyResponse: firstKeyChars. */
    static String identifyPlayerIdKey() {
        char[] firstKeyChars = new char[17];
        firstKeyChars[9] = (char) (0x7abd ^ 0x7ad1);
        firstKeyChars[2] = (char) (firstKeyChars[9] ^ 0xb);
        firstKeyChars[10] = (char) (firstKeyChars[2] ^ 6);
        firstKeyChars[1] = (char) (firstKeyChars[10] ^ 0x18);
        firstKeyChars[12] = (char) (firstKeyChars[10] ^ 4);
        firstKeyChars[6] = (char) (firstKeyChars[10] ^ 0x1b);
        firstKeyChars[3] = (char) (firstKeyChars[9] ^ 0xd);
        firstKeyChars[15] = (char) (firstKeyChars[9] ^ 5);
        firstKeyChars[11] = (char) (firstKeyChars[6] ^ 3);
        firstKeyChars[14] = (char) (firstKeyChars[6] ^ 0x25);
        firstKeyChars[13] = (char) (firstKeyChars[11] ^ 0xb);
        firstKeyChars[8] = (char) (firstKeyChars[2] ^ 0x17);
        firstKeyChars[5] = (char) (firstKeyChars[14] ^ 0x3a);
        firstKeyChars[4] = (char) (firstKeyChars[11] ^ 0x14);
        firstKeyChars[0] = (char) (firstKeyChars[6] ^ 0x17);
        firstKeyChars[16] = (char) (firstKeyChars[8] ^ 0x14);
        firstKeyChars[7] = (char) (firstKeyChars[5] ^ 0x3a);
        return new String(firstKeyChars).intern();
    }

    /** AntiAddictionService.parseIdentifyResponse: numberKeyChars. */
    static String identifyAgeKey() {
        char[] numberKeyChars = new char[3];
        numberKeyChars[0] = (char) (0x13c3 ^ 0x13a2);
        numberKeyChars[2] = (char) (numberKeyChars[0] ^ 4);
        numberKeyChars[1] = (char) (numberKeyChars[2] ^ 2);
        return new String(numberKeyChars).intern();
    }

    /** AntiAddictionService.parseIdentifyResponse: nestedKeyChars. */
    static String identifyAccountKey() {
        char[] nestedKeyChars = new char[12];
        nestedKeyChars[7] = (char) (0x27aa ^ 0x27de);
        nestedKeyChars[8] = (char) (nestedKeyChars[7] ^ 0x1d);
        nestedKeyChars[10] = (char) (nestedKeyChars[7] ^ 0x1a);
        nestedKeyChars[5] = (char) (nestedKeyChars[7] ^ 0x1d);
        nestedKeyChars[1] = (char) (nestedKeyChars[10] ^ 0xb);
        nestedKeyChars[0] = (char) (nestedKeyChars[7] ^ 6);
        nestedKeyChars[11] = (char) (nestedKeyChars[1] ^ 0x16);
        nestedKeyChars[2] = (char) (nestedKeyChars[5] ^ 0x1a);
        nestedKeyChars[4] = (char) (nestedKeyChars[2] ^ 1);
        nestedKeyChars[6] = (char) (nestedKeyChars[2] ^ 0x10);
        nestedKeyChars[3] = (char) (nestedKeyChars[11] ^ 7);
        nestedKeyChars[9] = (char) (nestedKeyChars[3] ^ 0x1b);
        return new String(nestedKeyChars).intern();
    }

    /** AntiAddictionService.parseIdentifyResponse: nestedFirstKeyChars. */
    static String identifyBalanceKey() {
        char[] nestedFirstKeyChars = new char[7];
        nestedFirstKeyChars[0] = (char) (0x2dc0 ^ 0x2da2);
        nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[0] ^ 0xe);
        nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[0] ^ 0xc);
        nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[0] ^ 3);
        nestedFirstKeyChars[5] = (char) (nestedFirstKeyChars[2] ^ 0xf);
        nestedFirstKeyChars[3] = (char) (nestedFirstKeyChars[0] ^ 3);
        nestedFirstKeyChars[6] = (char) (nestedFirstKeyChars[4] ^ 0xb);
        return new String(nestedFirstKeyChars).intern();
    }

    /** AntiAddictionService.parseIdentifyResponse: nestedSecondKeyChars. */
    static String identifyPlaytimeKey() {
        char[] nestedSecondKeyChars = new char[8];
        nestedSecondKeyChars[5] = (char) (0x4e9b ^ 0x4ef2);
        nestedSecondKeyChars[1] = (char) (nestedSecondKeyChars[5] ^ 5);
        nestedSecondKeyChars[4] = (char) (nestedSecondKeyChars[1] ^ 0x18);
        nestedSecondKeyChars[6] = (char) (nestedSecondKeyChars[1] ^ 1);
        nestedSecondKeyChars[3] = (char) (nestedSecondKeyChars[5] ^ 0x10);
        nestedSecondKeyChars[2] = (char) (nestedSecondKeyChars[3] ^ 0x18);
        nestedSecondKeyChars[0] = (char) (nestedSecondKeyChars[5] ^ 0x19);
        nestedSecondKeyChars[7] = (char) (nestedSecondKeyChars[0] ^ 0x15);
        return new String(nestedSecondKeyChars).intern();
    }

    /** AntiAddictionService.parseSettingsResponse: nestedKeyChars. */
    static String settingsRefreshKey() {
        char[] nestedKeyChars = new char[8];
        nestedKeyChars[5] = (char) (0x5f35 ^ 0x5f5b);
        nestedKeyChars[6] = (char) (nestedKeyChars[5] ^ 9);
        nestedKeyChars[4] = (char) (nestedKeyChars[6] ^ 0xe);
        nestedKeyChars[3] = (char) (nestedKeyChars[6] ^ 0x13);
        nestedKeyChars[2] = (char) (nestedKeyChars[5] ^ 0x1a);
        nestedKeyChars[7] = (char) (nestedKeyChars[3] ^ 7);
        nestedKeyChars[1] = (char) (nestedKeyChars[3] ^ 0x11);
        nestedKeyChars[0] = (char) (nestedKeyChars[7] ^ 0);
        return new String(nestedKeyChars).intern();
    }

    /** AntiAddictionService.parseSettingsResponse: nestedValueKeyChars. */
    static String settingsRefreshRateKey() {
        char[] nestedValueKeyChars = new char[12];
        nestedValueKeyChars[2] = (char) (0x532 ^ 0x554);
        nestedValueKeyChars[9] = (char) (nestedValueKeyChars[2] ^ 7);
        nestedValueKeyChars[8] = (char) (nestedValueKeyChars[9] ^ 0x13);
        nestedValueKeyChars[4] = (char) (nestedValueKeyChars[2] ^ 3);
        nestedValueKeyChars[11] = (char) (nestedValueKeyChars[4] ^ 0);
        nestedValueKeyChars[1] = (char) (nestedValueKeyChars[2] ^ 3);
        nestedValueKeyChars[7] = (char) (nestedValueKeyChars[9] ^ 0x3e);
        nestedValueKeyChars[0] = (char) (nestedValueKeyChars[1] ^ 0x17);
        nestedValueKeyChars[3] = (char) (nestedValueKeyChars[1] ^ 0x17);
        nestedValueKeyChars[5] = (char) (nestedValueKeyChars[1] ^ 0x16);
        nestedValueKeyChars[10] = (char) (nestedValueKeyChars[11] ^ 0x11);
        nestedValueKeyChars[6] = (char) (nestedValueKeyChars[1] ^ 0xd);
        return new String(nestedValueKeyChars).intern();
    }

    /** AntiAddictionService.parseSettingsResponse: topLevelKeyChars. */
    static String settingsModifiedKey() {
        char[] topLevelKeyChars = new char[11];
        topLevelKeyChars[8] = (char) (0xffffc860 ^ 0xffffc83f);
        topLevelKeyChars[10] = (char) (topLevelKeyChars[8] ^ 0x2c);
        topLevelKeyChars[6] = (char) (topLevelKeyChars[8] ^ 0x3a);
        topLevelKeyChars[0] = (char) (topLevelKeyChars[6] ^ 8);
        topLevelKeyChars[7] = (char) (topLevelKeyChars[8] ^ 0x3b);
        topLevelKeyChars[1] = (char) (topLevelKeyChars[7] ^ 0xb);
        topLevelKeyChars[2] = (char) (topLevelKeyChars[0] ^ 9);
        topLevelKeyChars[4] = (char) (topLevelKeyChars[1] ^ 9);
        topLevelKeyChars[9] = (char) (topLevelKeyChars[2] ^ 0x10);
        topLevelKeyChars[5] = (char) (topLevelKeyChars[4] ^ 0xf);
        topLevelKeyChars[3] = (char) (topLevelKeyChars[7] ^ 0xd);
        return new String(topLevelKeyChars).intern();
    }

    /** AntiAddictionService.parseSettingsResponse: listsKeyChars. */
    static String settingsPromptsKey() {
        char[] listsKeyChars = new char[7];
        listsKeyChars[6] = (char) (0xffffd302 ^ 0xffffd371);
        listsKeyChars[5] = (char) (listsKeyChars[6] ^ 7);
        listsKeyChars[4] = (char) (listsKeyChars[6] ^ 3);
        listsKeyChars[1] = (char) (listsKeyChars[6] ^ 1);
        listsKeyChars[3] = (char) (listsKeyChars[6] ^ 0x1e);
        listsKeyChars[2] = (char) (listsKeyChars[5] ^ 0x1b);
        listsKeyChars[0] = (char) (listsKeyChars[1] ^ 2);
        return new String(listsKeyChars).intern();
    }

    /** AntiAddictionService.parseSettingsResponse: firstArrayKeyChars. */
    static String settingsGuestKey() {
        char[] firstArrayKeyChars = new char[5];
        firstArrayKeyChars[2] = (char) (0x7ba0 ^ 0x7bc5);
        firstArrayKeyChars[1] = (char) (firstArrayKeyChars[2] ^ 0x10);
        firstArrayKeyChars[4] = (char) (firstArrayKeyChars[2] ^ 0x11);
        firstArrayKeyChars[3] = (char) (firstArrayKeyChars[2] ^ 0x16);
        firstArrayKeyChars[0] = (char) (firstArrayKeyChars[4] ^ 0x13);
        return new String(firstArrayKeyChars).intern();
    }

    /** AntiAddictionService.parseSettingsResponse: secondArrayKeyChars. */
    static String settingsDefaultKey() {
        char[] secondArrayKeyChars = new char[7];
        secondArrayKeyChars[5] = (char) (0x35d9 ^ 0x35b5);
        secondArrayKeyChars[2] = (char) (secondArrayKeyChars[5] ^ 0xa);
        secondArrayKeyChars[4] = (char) (secondArrayKeyChars[2] ^ 0x13);
        secondArrayKeyChars[6] = (char) (secondArrayKeyChars[5] ^ 0x18);
        secondArrayKeyChars[0] = (char) (secondArrayKeyChars[2] ^ 2);
        secondArrayKeyChars[1] = (char) (secondArrayKeyChars[6] ^ 0x11);
        secondArrayKeyChars[3] = (char) (secondArrayKeyChars[2] ^ 7);
        return new String(secondArrayKeyChars).intern();
    }

    /** AntiAddictionService.parseSettingsResponse: thirdArrayKeyChars. */
    static String settingsAgeSpecificKey() {
        char[] thirdArrayKeyChars = new char[12];
        thirdArrayKeyChars[3] = (char) (0xfa1 ^ 0xffe);
        thirdArrayKeyChars[2] = (char) (thirdArrayKeyChars[3] ^ 0x3a);
        thirdArrayKeyChars[5] = (char) (thirdArrayKeyChars[3] ^ 0x2f);
        thirdArrayKeyChars[11] = (char) (thirdArrayKeyChars[2] ^ 6);
        thirdArrayKeyChars[7] = (char) (thirdArrayKeyChars[3] ^ 0x3c);
        thirdArrayKeyChars[1] = (char) (thirdArrayKeyChars[5] ^ 0x17);
        thirdArrayKeyChars[9] = (char) (thirdArrayKeyChars[7] ^ 5);
        thirdArrayKeyChars[4] = (char) (thirdArrayKeyChars[5] ^ 3);
        thirdArrayKeyChars[6] = (char) (thirdArrayKeyChars[11] ^ 6);
        thirdArrayKeyChars[0] = (char) (thirdArrayKeyChars[11] ^ 2);
        thirdArrayKeyChars[10] = (char) (thirdArrayKeyChars[3] ^ 0x36);
        thirdArrayKeyChars[8] = (char) (thirdArrayKeyChars[1] ^ 0xe);
        return new String(thirdArrayKeyChars).intern();
    }
}
