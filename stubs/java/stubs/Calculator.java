// Stand-in for the leasing company's mobile API server: the leasing calculator
// (mobile/api/v1/calculator...) and the payment schedules of orders and contracts, computed
// from the request and the rates in stubs/data.json.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Calculator {
    private final Map<String, Object> data;

    Calculator(Map<String, Object> data) {
        this.data = data;
    }

    /** POST calculator/subjects: subjects and age range for the client type. */
    Object subjects(Map<String, Object> req) {
        Object s = BackendStub.map(data.get("subjects")).get(BackendStub.str(req.get("client_type")));
        if (s == null) throw new BackendStub.ApiError(422, "Unknown client type", "client_type", "Choose a client type");
        return s;
    }

    /** POST calculator/currencies: the currencies to choose from. */
    Object currencies() {
        List<Object> out = new ArrayList<>();
        for (Object o : BackendStub.list(data.get("currencies"))) {
            Map<String, Object> c = BackendStub.map(o);
            out.add(BackendStub.obj("title", c.get("title"), "value", c.get("value"), "pos", c.get("pos")));
        }
        return BackendStub.obj("data", out);
    }

    Map<String, Object> currency(String code) {
        for (Object o : BackendStub.list(data.get("currencies"))) {
            Map<String, Object> c = BackendStub.map(o);
            if (c.get("value").equals(code)) return c;
        }
        return null;
    }

    /** POST calculator/terms: the ranges of cost, prepaid and term for the chosen currency and condition. */
    Map<String, Object> terms(Map<String, Object> req) {
        Map<String, Object> cur = currency(BackendStub.str(req.get("currency")));
        if (cur == null) throw new BackendStub.ApiError(422, "Unknown currency", "currency", "Choose a currency");
        Integer cond = BackendStub.integer(req.get("condition_new"));
        Map<String, Object> t = BackendStub.map(BackendStub.map(data.get("terms")).get(cond != null && cond == 0 ? "used" : "new"));
        return BackendStub.obj(
                "cost", range(BackendStub.map(cur.get("cost")), req.get("cost")),
                "term", range(BackendStub.map(t.get("term")), req.get("term")),
                "prepaid", range(BackendStub.map(t.get("prepaid")), req.get("prepaid")));
    }

    private static Map<String, Object> range(Map<String, Object> r, Object value) {
        return BackendStub.obj("min", r.get("min"), "max", r.get("max"),
                "value", BackendStub.str(value != null ? value : r.get("min")));
    }

    /** POST calculator/computation: the schedule for the request's cost, prepaid and term, after checking the ranges. */
    Object computation(Map<String, Object> req) {
        Map<String, Object> t = terms(req);
        Double cost = BackendStub.number(req.get("cost"));
        Integer prepaid = BackendStub.integer(req.get("prepaid"));
        Integer term = BackendStub.integer(req.get("term"));
        Map<String, Object> errors = new LinkedHashMap<>();
        check(errors, "cost", cost, t);
        check(errors, "prepaid", prepaid == null ? null : prepaid.doubleValue(), t);
        check(errors, "term", term == null ? null : term.doubleValue(), t);
        if (!errors.isEmpty()) throw new BackendStub.ApiError(422, "The values are out of range", errors);
        Integer type = BackendStub.integer(req.get("type_schedule"));
        String code = BackendStub.str(req.get("currency"));
        double rate = BackendStub.number(currency(code).get("rate"));
        List<Object> rows = new ArrayList<>();
        double advance = round(cost * prepaid / 100);
        rows.add(BackendStub.obj("number", 0, "number_text", "Аванс", "sum", advance));
        double total = advance;
        double[] pays = payments(cost - advance, rate, term, type == null ? 1 : type);
        for (int i = 0; i < pays.length; i++) {
            rows.add(BackendStub.obj("number", i + 1, "number_text", String.valueOf(i + 1), "sum", pays[i]));
            total += pays[i];
        }
        rows.add(BackendStub.obj("number_text", "Итого", "sum", round(total)));
        return BackendStub.obj("currency", code, "payments", rows);
    }

    private static void check(Map<String, Object> errors, String key, Double v, Map<String, Object> terms) {
        Map<String, Object> r = BackendStub.map(terms.get(key));
        double min = BackendStub.number(r.get("min")), max = BackendStub.number(r.get("max"));
        if (v == null || v < min || v > max)
            errors.put(key, "Value must be from " + BackendStub.str(r.get("min")) + " to " + BackendStub.str(r.get("max")));
    }

    /** Monthly payments of the financed sum at an annual rate (per cent): type 1 annuity, 2 differentiated. */
    static double[] payments(double financed, double annualRate, int term, int type) {
        double r = annualRate / 12 / 100;
        double[] out = new double[term];
        if (type == 2) {
            double principal = financed / term;
            for (int i = 0; i < term; i++) out[i] = round(principal + (financed - principal * i) * r);
        } else {
            double pay = r == 0 ? financed / term : financed * r / (1 - Math.pow(1 + r, -term));
            for (int i = 0; i < term; i++) out[i] = round(pay);
        }
        return out;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
