/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Base of the route groups: the JSON envelope, paging, money and
 * the time windows the list and report routes filter by.
 */
package stubserver;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class Routes {

    /** Rows per page, as the app's Constants.NUM_OF_PAGE. */
    static final int PAGE_SIZE = 10;

    final Store db;

    Routes(Store db) {
        this.db = db;
    }

    /** Puts this group's routes (keys as StubServer.routeKey gives them) into the table. */
    abstract void register(Map<String, StubServer.Route> r);

    // Envelope --------------------------------------------------------------------------------

    static Map<String, Object> json(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String msg) {
        return json("code", "success", "msg", msg);
    }

    static Map<String, Object> data(Object data) {
        return json("code", "success", "msg", "", "data", data);
    }

    static Map<String, Object> data(String msg, Object data) {
        return json("code", "success", "msg", msg, "data", data);
    }

    /** {"code":"success","msg":"","data":{"data":list, ...extra}} — the doubly nested lists. */
    static Map<String, Object> nested(List<?> list, Object... extra) {
        Map<String, Object> inner = json(extra);
        inner.put("data", list);
        return data(inner);
    }

    static StubServer.Fail fail(String msg) {
        return new StubServer.Fail("error", msg);
    }

    /** One page of rows; base is the number of the first page (0 for Api routes, 1 for Xcx). */
    static <T> List<T> page(List<T> rows, int page, int base) {
        int from = Math.max(0, (page - base) * PAGE_SIZE);
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // Money -----------------------------------------------------------------------------------

    static String money(BigDecimal v) {
        return Store.money(v);
    }

    /** A positive amount, else a failure. */
    static BigDecimal amount(String s, String msg) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            if (v.signum() > 0) return v;
        } catch (RuntimeException ignored) {
            // falls through to the failure
        }
        throw fail(msg);
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Sum of price minus refunds, and the count, of paid payments. */
    static String[] totals(List<Store.Rec> pays) {
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        for (Store.Rec p : pays) {
            if (p.is("status", "0")) continue;
            sum = sum.add(p.d("price")).subtract(p.d("price_back"));
            n++;
        }
        return new String[]{money(sum), String.valueOf(n)};
    }

    // Time ------------------------------------------------------------------------------------

    static final ZoneId ZONE = ZoneId.systemDefault();

    static long now() {
        return Store.now();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static long epoch(LocalDate d) {
        return d.atStartOfDay(ZONE).toEpochSecond();
    }

    static LocalDate day(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZONE).toLocalDate();
    }

    /** Window [from, to) in epoch seconds covering the days first..last. */
    static long[] days(LocalDate first, LocalDate last) {
        return new long[]{epoch(first), epoch(last.plusDays(1))};
    }

    static List<Store.Rec> within(List<Store.Rec> rows, String key, long[] window) {
        List<Store.Rec> out = new ArrayList<>();
        for (Store.Rec r : rows) {
            long t = r.l(key);
            if (t >= window[0] && t < window[1]) out.add(r);
        }
        return out;
    }

    /** Epoch seconds of "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]", "yyyy.MM.dd" or epoch s/ms text; endOfDay
     *  moves a bare date to the end of that day. -1 when it does not parse. */
    static long parseTime(String s, boolean endOfDay) {
        if (empty(s)) return -1;
        s = s.trim().replace('.', '-').replace('/', '-');
        if (s.matches("\\d{9,13}")) {
            long v = Long.parseLong(s);
            return v > 99999999999L ? v / 1000 : v;
        }
        try {
            if (s.length() <= 10) {
                LocalDate d = LocalDate.parse(s);
                return endOfDay ? epoch(d.plusDays(1)) - 1 : epoch(d);
            }
            String pattern = s.length() <= 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
            return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(pattern)).atZone(ZONE).toEpochSecond();
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    /**
     * Window of a deal-list time code (Constants.DEAL_BILL_TIME_TYPE and the merchant filter):
     * "1" today, "7" yesterday, "2" last 3 days, "3" last 7 days, "4" this month, "5" last month,
     * "6" today (current shift); a begin/end pair, when given, wins.
     */
    static long[] dealWindow(String type, String begin, String end) {
        long b = parseTime(begin, false), e = parseTime(end, true);
        if (b >= 0 && e >= 0) return new long[]{b, e + 1};
        LocalDate t = today();
        switch (type == null ? "" : type) {
            case "7":
                return days(t.minusDays(1), t.minusDays(1));
            case "2":
                return days(t.minusDays(2), t);
            case "3":
                return days(t.minusDays(6), t);
            case "4":
                return days(t.withDayOfMonth(1), t);
            case "5":
                LocalDate first = t.withDayOfMonth(1).minusMonths(1);
                return days(first, first.plusMonths(1).minusDays(1));
            default:
                return days(t, t);
        }
    }

    /** Window of a month menu position (client detail, reports): "0" all time, "n" the month n-1 back. */
    static long[] monthWindow(String type) {
        int n;
        try {
            n = Integer.parseInt(type.trim());
        } catch (RuntimeException e) {
            n = 1;
        }
        if (n <= 0) return new long[]{0, Long.MAX_VALUE};
        LocalDate first = today().withDayOfMonth(1).minusMonths(n - 1);
        return days(first, first.plusMonths(1).minusDays(1));
    }

    /** Home figures: 1 today, 2 yesterday, 3 this week (from Monday), 4 this month. */
    static long[] homeWindow(int type) {
        LocalDate t = today();
        switch (type) {
            case 2:
                return days(t.minusDays(1), t.minusDays(1));
            case 3:
                return days(t.with(DayOfWeek.MONDAY), t);
            case 4:
                return days(t.withDayOfMonth(1), t);
            default:
                return days(t, t);
        }
    }

    static String ymd(long epochSeconds) {
        return day(epochSeconds).toString();
    }

    static String weekday(LocalDate d) {
        return new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"}[d.getDayOfWeek().getValue() - 1];
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small page in the app's style. */
    static StubServer.Raw page(String title, String body) {
        return StubServer.Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title><style>body{font-family:sans-serif;margin:12px;color:#333}h1{font-size:18px}"
                + "table{border-collapse:collapse;width:100%}td,th{border-bottom:1px solid #eee;padding:6px;text-align:left}"
                + ".bar{background:#3a8ee6;height:14px}</style></head><body><h1>" + esc(title) + "</h1>" + body
                + "</body></html>");
    }
}
