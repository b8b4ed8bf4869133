// Stand-in for the leasing company's mobile API server: online leasing orders (mobile/api/v1/orders...).
// Each step the app posts is kept and read back in the field blocks the app's response DTOs
// expect; files are stored and deleted; the order is signed with SMS codes, and its schedule,
// documents and requisites are generated from what was posted. There is no back office: once
// the order is sent, its review passes at once and the schedule awaits the client's answer.
package stubs;

import static stubs.BackendStub.API;
import static stubs.BackendStub.ApiError;
import static stubs.BackendStub.Call;
import static stubs.BackendStub.Reply;
import static stubs.BackendStub.User;
import static stubs.BackendStub.blank;
import static stubs.BackendStub.digits;
import static stubs.BackendStub.fail;
import static stubs.BackendStub.fmt;
import static stubs.BackendStub.integer;
import static stubs.BackendStub.list;
import static stubs.BackendStub.map;
import static stubs.BackendStub.number;
import static stubs.BackendStub.obj;
import static stubs.BackendStub.str;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {
    private final BackendStub s;
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, StoredFile> files = new LinkedHashMap<>();
    private long orderSeq;
    private int fileSeq;

    /** Fill: 0 created after MSI, 10 client, 20 conditions, 30 subject, 40 all. State: 0 to fill, 40 schedule to answer, 70 to sign, 80 signed, 90 rejected. */
    static final class Order {
        long id, number;
        String user, createdAt, smsCode, note;
        int fill, state;
        Map<String, Object> client = new LinkedHashMap<>(), conditions = new LinkedHashMap<>(), subject = new LinkedHashMap<>(),
                additionally = new LinkedHashMap<>(), agree = new LinkedHashMap<>();
    }

    record StoredFile(int id, long order, int type, String name, String contentType, byte[] bytes) {
    }

    Orders(BackendStub s) {
        this.s = s;
    }

    void routes() {
        s.post("orders", true, c -> {
            List<Object> out = new ArrayList<>();
            for (Order o : orders.values())
                if (o.user.equals(c.user.id))
                    out.add(obj("id", o.id, "number", o.number, "created_at", o.createdAt, "description", title(o), "fill", o.fill, "state", o.state));
            return obj("data", out);
        });
        s.post("orders/create", true, c -> {
            gate(c.user, true);
            Order o = new Order();
            o.id = ++orderSeq;
            o.number = 1000 + o.id;
            o.user = c.user.id;
            o.createdAt = LocalDateTime.now().format(BackendStub.STAMP);
            orders.put(o.id, o);
            return obj("order_id", o.id);
        });
        s.post("orders/statuses", true, c -> s.data.get("statuses"));
        s.post("orders/(\\d+)", true, c -> details(order(c)));

        s.get("orders/(\\d+)/client", true, c -> client(step(c), c.user));
        s.post("orders/(\\d+)/client", true, c -> saveClient(editable(c), c.body));
        s.get("orders/(\\d+)/conditions", true, c -> conditions(step(c)));
        s.post("orders/(\\d+)/conditions", true, c -> saveConditions(editable(c), c.body));
        s.get("orders/(\\d+)/subject", true, c -> subject(step(c)));
        s.post("orders/(\\d+)/subject", true, c -> saveSubject(editable(c), c.body));
        s.get("orders/(\\d+)/additionally", true, c -> additionally(step(c)));
        s.post("orders/(\\d+)/additionally", true, c -> saveAdditionally(editable(c), c.body));
        s.get("orders/(\\d+)/agree", true, c -> agreement(step(c)));
        s.post("orders/(\\d+)/agree", true, c -> saveAgreement(editable(c), c.body));
        s.get("orders/(\\d+)/finish", true, c -> obj("text", String.format(text("finish"), order(c).number)));

        s.get("orders/(\\d+)/sms", true, c -> {
            Order o = order(c);
            o.smsCode = s.code();
            s.sendSms(c.user.phone, o.smsCode);
            return obj("message", "SMS code sent");
        });
        s.get("orders/(\\d+)/secret/word", true, c -> {
            order(c);
            return map(s.data.get("secret_word")).get("info");
        });
        s.post("orders/(\\d+)/secret/word", true, c -> {
            order(c);
            if (c.user.word == null) throw new ApiError(403, "Secret word empty");
            if (!c.user.word.equals(str(c.body.get("word")))) throw new ApiError(422, "Wrong code word", "word", "Wrong code word");
            return obj("message", "Code word confirmed");
        });

        s.get("orders/(\\d+)/graphic", true, c -> graphic(order(c)));
        s.post("orders/(\\d+)/graphic", true, c -> answerGraphic(order(c), c.body));
        s.get("orders/(\\d+)/graphic/file", true, c -> {
            Order o = order(c);
            if (o.state < 40) throw new ApiError(422, "The payment schedule is not ready yet");
            return new Reply("application/pdf", Docs.pdf("Payment schedule, order " + o.number, scheduleLines(o)));
        });
        s.get("orders/(\\d+)/sign", true, c -> signFields(signable(c)));
        s.post("orders/(\\d+)/sign", true, c -> sign(signable(c), c.body));
        s.get("orders/(\\d+)/sign/finish", true, c -> {
            Order o = signed(c);
            return obj("title", text("requisites_title"),
                    "description", String.format(text("requisites_description"), fmt(advance(o)), currency(o), o.number + "-ОЛ"),
                    "link", s.baseUrl() + API + "orders/" + o.id + "/sign/finish/file", "link_text", text("requisites_link_text"));
        });
        s.get("orders/(\\d+)/sign/finish/file", true, c -> {
            Order o = signed(c);
            List<String> lines = new ArrayList<>();
            for (Object l : list(s.data.get("requisites"))) lines.add(str(l));
            lines.add("Purpose: advance payment, order " + o.number);
            lines.add("Amount: " + fmt(advance(o)) + " " + currency(o));
            return new Reply("application/pdf", Docs.pdf("Payment requisites", lines));
        });

        s.post("orders/upload/file", true, this::upload);
        s.get("orders/delete/file/(\\d+)", true, c -> {
            StoredFile f = file(c);
            if (orders.get(f.order).state != 0) throw new ApiError(422, "The order has been sent already");
            files.remove(f.id);
            return obj("message", "File deleted");
        });
        s.get("orders/view/file/(\\d+)", true, c -> {
            StoredFile f = file(c);
            return new Reply(f.contentType, f.bytes);
        });
    }

    // ---- access

    private Order order(Call c) {
        Order o = orders.get(Long.parseLong(c.arg(1)));
        if (o == null || !o.user.equals(c.user.id)) throw new ApiError(404, "No such order");
        return o;
    }

    /** An order whose steps are read: the client must have signed in through MSI. */
    private Order step(Call c) {
        Order o = order(c);
        gate(c.user, false);
        return o;
    }

    private Order editable(Call c) {
        Order o = step(c);
        if (o.state != 0) throw new ApiError(422, "The order has been sent already");
        return o;
    }

    private Order signable(Call c) {
        Order o = order(c);
        gate(c.user, true);
        if (o.state != 70) throw new ApiError(422, "The order is not awaiting signature");
        return o;
    }

    private Order signed(Call c) {
        Order o = order(c);
        if (o.state != 80) throw new ApiError(422, "The order is not signed");
        return o;
    }

    /** The app reacts to these two messages by opening MSI sign-in or code word creation. */
    private static void gate(User u, boolean word) {
        if (!u.mci) throw new ApiError(403, "MCI login failed");
        if (word && u.word == null) throw new ApiError(403, "Secret word empty");
    }

    private StoredFile file(Call c) {
        StoredFile f = files.get(Integer.parseInt(c.arg(1)));
        if (f == null || !orders.get(f.order).user.equals(c.user.id)) throw new ApiError(404, "No such file");
        return f;
    }

    // ---- field blocks

    private static Map<String, Object> el(String type, String name, String title, Object value, Object... more) {
        Map<String, Object> m = obj("type", type, "name", name, "title", title, "value", str(value));
        m.putAll(obj(more));
        return m;
    }

    /** A section of the plain field lists (client, conditions, agreement, sign). */
    private static Map<String, Object> section(String header, List<Object> elements) {
        return obj("header", header, "type", "section", "elements", elements);
    }

    /** A named block of the subject and additionally steps: elements keyed by their role. */
    private static Map<String, Object> block(String header, int position, Map<String, Object> elements) {
        return obj("header", header, "type", "section", "position", position, "depends", false, "elements", elements);
    }

    private Object lists(String key) {
        return map(s.data.get("lists")).get(key);
    }

    private String text(String key) {
        return str(map(s.data.get("order_texts")).get(key));
    }

    private static String v(Map<String, Object> m, String key) {
        return str(m.get(key));
    }

    private static void require(Map<String, Object> errors, Map<String, Object> b, String... keys) {
        for (String k : keys) if (blank(b.get(k))) errors.put(k, "Fill in this field");
    }

    private static void within(Map<String, Object> errors, String key, Double value, Map<String, Object> range) {
        if (value == null || value < number(range.get("min")) || value > number(range.get("max")))
            errors.put(key, "Value must be from " + range.get("min") + " to " + range.get("max"));
    }

    private Map<String, Object> limits(String key) {
        return map(map(map(s.data.get("terms")).get("new")).get(key));
    }

    private static Map<String, Object> state(Order o) {
        return obj("fill", String.valueOf(o.fill), "state", String.valueOf(o.state));
    }

    // ---- step 0: client

    private Object client(Order o, User u) {
        Map<String, Object> m = o.client;
        Object yes = lists("yes_no");
        List<Object> contacts = new ArrayList<>();
        List<Object> phones = list(m.get("contact_phones"));
        // The user's own number prefills the first contact phone, in the form the app's phone fields hold.
        for (Object p : phones.isEmpty() ? List.<Object>of("+" + digits(u.phone)) : phones)
            contacts.add(el("input", "contact_phones", "Контактный телефон", p, "class", "tel", "required", true));
        List<Object> address = List.of(
                el("radio", "is_differ_addresses", "Адрес проживания отличается от адреса регистрации", v(m, "is_differ_addresses"), "list", yes, "default_value", "0"),
                el("input", "fact_locality", "Населённый пункт", v(m, "fact_locality")),
                el("input", "fact_street", "Улица", v(m, "fact_street")),
                el("input", "fact_house", "Дом", v(m, "fact_house")),
                el("input", "fact_flat", "Квартира", v(m, "fact_flat")));
        List<Object> questions = List.of(
                el("select", "criminal", "Наличие судимости", v(m, "criminal"), "list", yes, "required", true),
                el("radio", "is_gov_dept", "Задолженность перед бюджетом", v(m, "is_gov_dept"), "list", yes),
                el("radio", "public_servant", "Являетесь ли вы госслужащим", v(m, "public_servant"), "list", yes),
                el("radio", "is_lawsuit", "Участие в судебных разбирательствах", v(m, "is_lawsuit"), "list", yes),
                el("radio", "is_overdue_dept", "Просроченная задолженность", v(m, "is_overdue_dept"), "list", yes),
                el("radio", "is_correct", "Данные из МСИ верны", v(m, "is_correct"), "list", yes, "default_value", "1"),
                el("textarea", "correct", "Что исправить", v(m, "correct")));
        return obj("fields", List.of(section("Контакты", contacts), section("Адрес проживания", address),
                section("Сведения о клиенте", questions)), "order", state(o));
    }

    private Object saveClient(Order o, Map<String, Object> b) {
        Map<String, Object> errors = new LinkedHashMap<>();
        List<Object> phones = list(b.get("contact_phones"));
        if (phones.isEmpty() || phones.stream().anyMatch(p -> digits(str(p)).length() < 9)) errors.put("contact_phones", "Enter a contact phone");
        require(errors, b, "criminal", "is_gov_dept", "public_servant", "is_correct", "is_lawsuit", "is_overdue_dept");
        if ("1".equals(v(b, "is_differ_addresses"))) require(errors, b, "fact_locality", "fact_street", "fact_house");
        if ("0".equals(v(b, "is_correct"))) require(errors, b, "correct");
        fail(errors);
        o.client = b;
        o.fill = Math.max(o.fill, 10);
        return obj("message", "Saved");
    }

    // ---- step 1: conditions

    private Object conditions(Order o) {
        Map<String, Object> m = o.conditions;
        Object currencies = lists("currencies");
        List<Object> els = List.of(
                el("select", "service_region_id", "Регион обслуживания", v(m, "service_region_id"), "list", lists("regions"), "required", true),
                el("input_select", "amount", "Стоимость предмета лизинга", v(m, "amount"), "class", "price", "list", currencies, "selected_value", v(m, "currency")),
                el("radio", "is_nds", "Стоимость с НДС", v(m, "is_nds"), "list", lists("yes_no"), "default_value", "1"),
                el("select", "contract_currency", "Валюта договора", v(m, "contract_currency"), "list", currencies),
                el("input", "term", "Срок лизинга, мес.", v(m, "term"), "class", "integer"),
                el("input", "prepayment", "Аванс, %", v(m, "prepayment"), "class", "integer"));
        Map<String, Object> term = limits("term"), prepaid = limits("prepaid");
        return obj("fields", List.of(section("Условия лизинга", els)), "order", state(o),
                "limitPrepaid", List.of(obj("from", str(prepaid.get("min")), "to", str(prepaid.get("max")))),
                "limitMonths", List.of(obj("from", str(term.get("min")), "to", str(term.get("max")))));
    }

    private Object saveConditions(Order o, Map<String, Object> b) {
        Map<String, Object> errors = new LinkedHashMap<>();
        if (!map(lists("regions")).containsKey(v(b, "service_region_id"))) errors.put("service_region_id", "Choose a region");
        Double amount = number(b.get("amount"));
        if (amount == null || amount <= 0) errors.put("amount", "Enter the cost");
        for (String k : List.of("currency", "contract_currency"))
            if (!map(lists("currencies")).containsKey(v(b, k))) errors.put(k, "Choose a currency");
        within(errors, "term", number(b.get("term")), limits("term"));
        within(errors, "prepayment", number(b.get("prepayment")), limits("prepaid"));
        fail(errors);
        o.conditions = b;
        o.fill = Math.max(o.fill, 20);
        return obj("message", "Saved");
    }

    // ---- step 2: subject

    private Object subject(Order o) {
        Map<String, Object> m = o.subject;
        Object yes = lists("yes_no");
        String markId = v(m, "mark_id");
        Object models = markId == null ? List.of() : mark(markId).get("models");
        Map<String, Object> subject = obj(
                "subject", el("select", "subject_id", "Предмет лизинга", v(m, "subject_id"), "list", lists("subjects"), "required", true),
                "mark_select", el("select", "mark_id", "Марка", markId, "list", s.data.get("marks")),
                "mark_input", el("input", "mark_name", "Марка (если её нет в списке)", v(m, "mark_name")),
                "name_input", el("input", "mark_name", "Наименование", v(m, "mark_name")),
                "model_select", el("select", "model_id", "Модель", v(m, "model_id"), "list", models),
                "model_input", el("input", "model_name", "Модель (если её нет в списке)", v(m, "model_name")),
                "year_input", el("input", "year", "Год выпуска", v(m, "year"), "class", "integer"),
                "is_new_radio", el("radio", "is_new", "Состояние", v(m, "is_new"), "list", lists("is_new")),
                "is_insurance_radio", el("radio", "is_insurance", "Страхование", v(m, "is_insurance"), "list", yes));
        Map<String, Object> addition = obj(
                "engine_type", el("select", "engine_type_id", "Тип двигателя", v(m, "engine_type_id"), "list", lists("engine_types")),
                "transmission_type", el("select", "transmission_type_id", "Коробка передач", v(m, "transmission_type_id"), "list", lists("transmission_types")),
                "volume", el("input", "volume", "Объём двигателя, см³", v(m, "volume"), "class", "integer"),
                "mileage", el("input", "mileage", "Пробег, км", v(m, "mileage"), "class", "integer"));
        Map<String, Object> seller = obj(
                "seller_type", el("select", "type", "Продавец", v(m, "type"), "list", lists("seller_types")),
                "full_name_input", el("input", "name", "ФИО продавца", v(m, "name")),
                "name_input", el("input", "name", "Наименование продавца", v(m, "name")),
                "company_name_input", el("input", "company_name", "Название компании", v(m, "company_name")),
                "phone_input", el("input", "contact", "Телефон продавца", v(m, "contact"), "class", "tel"),
                "is_delegate_checkbox", el("checkbox", "is_delegate", "Продавца представляет другое лицо", v(m, "is_delegate")));
        Map<String, Object> delegate = obj(
                "full_name_delegate_input", el("input", "delegate_name", "ФИО представителя", v(m, "delegate_name")),
                "phone_delegate_input", el("input", "delegate_phone", "Телефон представителя", v(m, "delegate_phone"), "class", "tel"));
        return obj("insuranceYear", s.data.get("insurance_year"), "fields", obj(
                "subject_block", block("Предмет лизинга", 1, subject),
                "addition_block", block("Характеристики", 2, addition),
                "seller_block", block("Продавец", 3, seller),
                "seller_delegate_block", block("Представитель продавца", 4, delegate)));
    }

    private Object saveSubject(Order o, Map<String, Object> b) {
        Map<String, Object> errors = new LinkedHashMap<>();
        require(errors, b, "subject_id", "type", "name");
        if ("1".equals(v(b, "subject_id"))) {
            if (blank(b.get("mark_id")) && blank(b.get("mark_name"))) errors.put("mark_id", "Choose a mark");
            if (blank(b.get("model_id")) && blank(b.get("model_name"))) errors.put("model_id", "Choose a model");
            Integer year = integer(b.get("year"));
            if (year == null || year < 1900 || year > LocalDate.now().getYear()) errors.put("year", "Enter the year");
        } else require(errors, b, "mark_name");
        if (!blank(b.get("mark_id"))) {
            Map<String, Object> mark = mark(v(b, "mark_id"));
            if (mark == null) errors.put("mark_id", "Unknown mark");
            else if (!blank(b.get("model_id")) && name(mark.get("models"), v(b, "model_id")) == null) errors.put("model_id", "Unknown model");
        }
        if (digits(v(b, "contact")).length() < 9) errors.put("contact", "Enter the seller's phone");
        if ("1".equals(v(b, "is_delegate"))) require(errors, b, "delegate_name", "delegate_phone");
        fail(errors);
        o.subject = b;
        o.fill = Math.max(o.fill, 30);
        return obj("message", "Saved");
    }

    // ---- step 3: additionally and documents

    private Object additionally(Order o) {
        Map<String, Object> m = o.additionally, yes = map(lists("yes_no"));
        Map<String, Object> estate = new LinkedHashMap<>();
        for (String kind : List.of("resident_real_estate", "car", "commercial_real_estate", "land_plot")) {
            Map<String, Object> e = map(m.get(kind));
            boolean car = kind.equals("car");
            String title = Map.of("resident_real_estate", "Жилая недвижимость", "car", "Автомобиль",
                    "commercial_real_estate", "Коммерческая недвижимость", "land_plot", "Земельный участок").get(kind);
            estate.put(kind + "_checkbox", el("checkbox", kind + "[is_active]", title, v(e, "is_active")));
            estate.put(kind + "_block", block(title, estate.size(), car
                    ? obj("car_mark_input", el("input", "car[mark]", "Марка", v(e, "mark")),
                    "car_model_input", el("input", "car[model]", "Модель", v(e, "model")),
                    "car_year_input", el("input", "car[year]", "Год выпуска", v(e, "year"), "class", "integer"))
                    : obj(kind + "_address_input", el("input", kind + "[address]", "Адрес", v(e, "address")),
                    kind + "_area_input", el("input", kind + "[area]", "Площадь", v(e, "area"), "class", "integer"))));
        }
        Map<String, Object> additional = obj(
                "0", block("Имущество", 5, estate),
                "martial_status_select", el("select", "martial_status_id", "Семейное положение", v(m, "martial_status_id"), "list", lists("marital_statuses")),
                "martial_status_name_contact_person_input", el("input", "name", "ФИО контактного лица", v(m, "name")),
                "martial_status_name_contact_spouse_input", el("input", "name", "ФИО супруга(и)", v(m, "name")),
                "martial_status_phone_contact_person_input", el("input", "phone", "Телефон контактного лица", v(m, "phone"), "class", "tel"),
                "martial_status_phone_contact_spouse_input", el("input", "phone", "Телефон супруга(и)", v(m, "phone"), "class", "tel"),
                "is_children_radio", el("radio", "is_children", "Есть дети до 18 лет", v(m, "is_children"), "list", yes),
                "children_count", el("input", "children_count", "Количество детей", v(m, "count_children"), "class", "integer"),
                "employment_profit_input", el("input", "profit", "Доход в месяц, BYN", v(m, "profit"), "class", "price"),
                "employment_place_input", el("input", "place", "Место работы", v(m, "place")),
                "employment_post_input", el("input", "post", "Должность", v(m, "post")),
                "employment_experience_input", el("input", "experience", "Стаж, лет", v(m, "experience"), "class", "integer"),
                "location_select", el("select", "location_id", "Место хранения предмета лизинга", v(m, "location_id"), "list", lists("locations")),
                "location_address_input", el("input", "location_address", "Адрес хранения", v(m, "location_address")));
        Map<String, Object> docs = obj(
                "passport_photos_files", files(o, 1, "image", "Фото паспорта", true),
                "driver_license_photos_files", files(o, 2, "image", "Фото водительского удостоверения", true),
                "other_files", files(o, 3, "document", "Другие документы", false));
        return obj("fields", obj("additional_block", block("Дополнительные сведения", 1, additional),
                "docs_block", block("Документы", 2, docs)));
    }

    private static final String[] FILE_FIELDS = {null, "passport_photos_files", "driver_license_photos_files", "other_files"};

    private Map<String, Object> files(Order o, int type, String kind, String title, boolean required) {
        List<Object> ids = new ArrayList<>();
        for (StoredFile f : files.values()) if (f.order == o.id && f.type == type) ids.add(f.id);
        return el(kind, FILE_FIELDS[type], title, null, "values", ids, "required", required, "comment", String.valueOf(type),
                "limits", s.data.get("file_limits"), "description", "JPG, PNG или PDF до 10 МБ");
    }

    private Object saveAdditionally(Order o, Map<String, Object> b) {
        Map<String, Object> errors = new LinkedHashMap<>();
        require(errors, b, "martial_status_id", "is_children", "profit", "place", "post", "location_id");
        if ("1".equals(v(b, "is_children")) && (integer(b.get("count_children")) == null || integer(b.get("count_children")) < 1))
            errors.put("children_count", "Enter the number of children");
        if ("3".equals(v(b, "location_id"))) require(errors, b, "location_address");
        for (String kind : List.of("resident_real_estate", "commercial_real_estate", "land_plot", "car")) {
            Map<String, Object> e = map(b.get(kind));
            if (!"1".equals(v(e, "is_active"))) continue;
            for (String k : kind.equals("car") ? List.of("mark", "model", "year") : List.of("address", "area"))
                if (blank(e.get(k))) errors.put(kind + "[" + k + "]", "Fill in this field");
        }
        long min = integer(map(s.data.get("file_limits")).get("minFiles"));
        for (int type = 1; type <= 2; type++) {
            final int t = type;
            if (files.values().stream().filter(f -> f.order == o.id && f.type == t).count() < min)
                errors.put(FILE_FIELDS[type], "Attach at least " + min + " file(s)");
        }
        fail(errors);
        o.additionally = b;
        o.fill = Math.max(o.fill, 40);
        return obj("message", "Saved");
    }

    private Object upload(Call c) {
        Map<String, Docs.Part> parts = Docs.multipart(c.exchange.getRequestHeaders().getFirst("Content-Type"), c.raw);
        Docs.Part file = parts.get("file"), type = parts.get("type"), orderId = parts.get("order_id");
        if (orderId == null || integer(orderId.text()) == null) throw new ApiError(422, "No order", "order_id", "The order is missing");
        Order o = orders.get((long) integer(orderId.text()));
        if (o == null || !o.user.equals(c.user.id)) throw new ApiError(404, "No such order");
        if (o.state != 0) throw new ApiError(422, "The order has been sent already");
        Integer t = type == null ? null : integer(type.text());
        if (t == null || t < 1 || t > 3) throw new ApiError(422, "Unknown document type", "type", "Unknown document type");
        Map<String, Object> limits = map(s.data.get("file_limits"));
        if (file == null || file.bytes().length == 0) throw new ApiError(422, "No file", "file", "Attach a file");
        if (file.bytes().length > number(limits.get("maxSize"))) throw new ApiError(422, "The file is too large", "file", "The file is too large");
        if (files.values().stream().filter(f -> f.order == o.id && f.type == t).count() >= number(limits.get("maxFiles")))
            throw new ApiError(422, "Too many files", "file", "No more than " + limits.get("maxFiles") + " files");
        StoredFile f = new StoredFile(++fileSeq, o.id, t, file.filename(),
                file.contentType() == null ? "application/octet-stream" : file.contentType(), file.bytes());
        files.put(f.id, f);
        return obj("id", f.id, "type", t);
    }

    // ---- step 4: agreement, sending

    private Object agreement(Order o) {
        Map<String, Object> docs = map(s.data.get("documents")), m = o.agree;
        return obj("fields", List.of(section("Согласия", List.of(
                el("link", "link_credit", str(docs.get("credit")), "Согласие на запрос в кредитное бюро"),
                el("checkbox", "is_approve_credit", "Даю согласие на запрос в кредитное бюро", v(m, "is_approve_credit")),
                el("link", "link_fszn", str(docs.get("fszn")), "Согласие на запрос в фонд социальной защиты"),
                el("checkbox", "is_approve_fszn", "Даю согласие на запрос в фонд социальной защиты", v(m, "is_approve_fszn"))))));
    }

    private Object saveAgreement(Order o, Map<String, Object> b) {
        if (o.fill < 40) throw new ApiError(422, "Fill in all the steps first");
        Map<String, Object> errors = new LinkedHashMap<>();
        for (String k : List.of("is_approve_credit", "is_approve_fszn"))
            if (!"1".equals(v(b, k))) errors.put(k, "This consent is required");
        fail(errors);
        checkSms(o, b.get("sms_code"));
        o.agree = b;
        o.state = 40; // sent; the stand-in's review passes at once and the schedule awaits the answer
        return obj("message", "Order sent");
    }

    private static void checkSms(Order o, Object code) {
        if (o.smsCode == null || !o.smsCode.equals(str(code))) throw new ApiError(422, "Wrong SMS code", "sms_code", "Wrong SMS code");
        o.smsCode = null;
    }

    // ---- details, schedule, signing

    private Map<String, Object> mark(String id) {
        for (Object o : list(s.data.get("marks"))) if (map(o).get("id").equals(id)) return map(o);
        return null;
    }

    private String markName(Map<String, Object> m) {
        return m.get("mark_id") != null ? str(mark(v(m, "mark_id")).get("name")) : v(m, "mark_name");
    }

    private String modelName(Map<String, Object> m) {
        return m.get("model_id") != null && m.get("mark_id") != null ? name(mark(v(m, "mark_id")).get("models"), v(m, "model_id")) : v(m, "model_name");
    }

    private String title(Order o) {
        Map<String, Object> m = o.subject;
        if (m.isEmpty()) return "Онлайн-заявка";
        return String.join(" ", Arrays.stream(new String[]{name(lists("subjects"), v(m, "subject_id")), markName(m), modelName(m)})
                .filter(x -> x != null).toList());
    }

    private static String name(Object items, String id) {
        if (items instanceof Map<?, ?> m) return str(m.get(id));
        for (Object o : list(items)) if (map(o).get("id").equals(id)) return str(map(o).get("name"));
        return null;
    }

    private String currency(Order o) {
        String c = v(o.conditions, "contract_currency");
        return c != null ? c : v(o.conditions, "currency");
    }

    private double advance(Order o) {
        return Calculator.round(number(o.conditions.get("amount")) * number(o.conditions.get("prepayment")) / 100);
    }

    private double rate(Order o) {
        for (Object c : list(s.data.get("currencies")))
            if (currency(o).equals(map(c).get("value"))) return number(map(c).get("rate"));
        return 0;
    }

    private List<String> scheduleLines(Order o) {
        int term = integer(o.conditions.get("term"));
        double[] pays = Calculator.payments(number(o.conditions.get("amount")) - advance(o), rate(o), term, 1);
        List<String> lines = new ArrayList<>(List.of("Advance: " + fmt(advance(o)) + " " + currency(o)));
        for (int i = 0; i < term; i++)
            lines.add((i + 1) + ".  " + LocalDate.now().plusMonths(i + 1).format(BackendStub.DAY) + "   " + fmt(pays[i]) + " " + currency(o));
        return lines;
    }

    private Object details(Order o) {
        Map<String, Object> c = o.client, k = o.conditions, sub = o.subject, a = o.additionally;
        User u = s.users.get(o.user);
        Map<String, Object> property = new LinkedHashMap<>();
        for (String kind : List.of("resident_real_estate", "commercial_real_estate", "land_plot", "car")) {
            Map<String, Object> e = map(a.get(kind));
            property.put(kind, obj("is_active", v(e, "is_active"), "address", v(e, "address"), "area", v(e, "area"),
                    "mark", v(e, "mark"), "model", v(e, "model"), "year", v(e, "year")));
        }
        String docs = o.state >= 40 ? Integer.toHexString((o.id + o.createdAt).hashCode()) : null;
        Map<String, Object> links = map(s.data.get("documents"));
        return obj(
                "client", obj("name", u.name, "surname", u.lastName, "contact_phones", list(c.get("contact_phones")),
                        "fact_locality", v(c, "fact_locality"), "fact_street", v(c, "fact_street"), "fact_house", v(c, "fact_house"),
                        "fact_flat", v(c, "fact_flat"), "criminal", v(c, "criminal"), "public_servant", v(c, "public_servant"),
                        "is_correct", v(c, "is_correct"), "is_differ_addresses", v(c, "is_differ_addresses"), "correct", v(c, "correct"),
                        "is_gov_dept", v(c, "is_gov_dept"), "is_overdue_dept", v(c, "is_overdue_dept"), "is_lawsuit", v(c, "is_lawsuit")),
                "condition", obj("amount", v(k, "amount"), "currency", v(k, "currency"), "is_nds", v(k, "is_nds"), "term", v(k, "term"),
                        "contract_currency", v(k, "contract_currency"), "prepayment", v(k, "prepayment"),
                        "service_region", name(lists("regions"), v(k, "service_region_id"))),
                "subject", obj("year", v(sub, "year"), "is_new", v(sub, "is_new"), "is_insurance", v(sub, "is_insurance"),
                        "volume", v(sub, "volume"), "mileage", v(sub, "mileage"), "subject", name(lists("subjects"), v(sub, "subject_id")),
                        "subject_id", v(sub, "subject_id"), "mark", markName(sub), "model", modelName(sub),
                        "engine_type", name(lists("engine_types"), v(sub, "engine_type_id")),
                        "transmission_type", name(lists("transmission_types"), v(sub, "transmission_type_id")),
                        "location", name(lists("locations"), v(a, "location_id")), "location_address", v(a, "location_address")),
                "seller", obj("seller_type", name(lists("seller_types"), v(sub, "type")), "seller_type_id", v(sub, "type"),
                        "name", v(sub, "name"), "contact", v(sub, "contact"), "is_delegate", v(sub, "is_delegate"),
                        "delegate_name", v(sub, "delegate_name"), "delegate_phone", v(sub, "delegate_phone"), "company_name", v(sub, "company_name")),
                "community", obj("martial_status", name(lists("marital_statuses"), v(a, "martial_status_id")),
                        "martial_status_id", v(a, "martial_status_id"), "name", v(a, "name"), "phone", v(a, "phone"),
                        "is_children", v(a, "is_children"), "count_children", integer(a.get("count_children"))),
                "employment", obj("place", v(a, "place"), "post", v(a, "post"), "experience", integer(a.get("experience")), "profit", v(a, "profit")),
                "property", property,
                "sign", docs == null ? obj() : obj("link_credit_pdf", links.get("credit"), "hash_credit", docs + "c",
                        "link_fszn_pdf", links.get("fszn"), "hash_fszn", docs + "f"));
    }

    private Object graphic(Order o) {
        if (o.state < 40) throw new ApiError(422, "The payment schedule is not ready yet");
        Map<String, Object> k = o.conditions;
        double amount = number(k.get("amount"));
        return obj("companyConditions", obj("number", String.valueOf(o.number),
                "date", LocalDateTime.parse(o.createdAt, BackendStub.STAMP).format(BackendStub.DAY),
                "file_link", s.baseUrl() + API + "orders/" + o.id + "/graphic/file",
                "conditions", obj("subject", title(o), "seller", v(o.subject, "name"), "amount", fmt(amount), "currency", currency(o),
                        "term", v(k, "term"), "prepayment", fmt(advance(o)), "provision", "Страхование за счёт лизингополучателя"),
                "graphic_info", obj("first_cost", fmt(amount), "prepayment", v(k, "prepayment"), "term", v(k, "term"),
                        "purchase_cost", "1", "currency", currency(o), "sum_purchase_cost", fmt(Calculator.round(amount / 100))),
                "manager", s.data.get("manager")));
    }

    private Object answerGraphic(Order o, Map<String, Object> b) {
        if (o.state != 40) throw new ApiError(422, "The schedule is not awaiting an answer");
        Integer answer = integer(b.get("answer"));
        if (answer == null) throw new ApiError(422, "No answer", "answer", "Accept or reject the schedule");
        if (answer == 1) {
            o.state = 70;
        } else {
            if (blank(b.get("comment"))) throw new ApiError(422, "A note is required", "comment", "Write what should change");
            o.note = str(b.get("comment"));
            o.state = 90;
            System.out.println("Schedule of order " + o.number + " rejected: " + o.note);
        }
        return obj("message", "Answer saved");
    }

    private Object signFields(Order o) {
        Map<String, Object> docs = map(s.data.get("documents"));
        return obj("fields", List.of(section("Подписание документов", List.of(
                el("link", "link_general", str(docs.get("general")), "Генеральный договор лизинга"),
                el("checkbox", "is_approve_general_contract", "Ознакомлен с генеральным договором", null),
                el("link", "link_finance", str(docs.get("finance")), "Договор финансовой аренды"),
                el("checkbox", "is_approve_finance_contract", "Ознакомлен с договором финансовой аренды", null),
                el("link", "link_graphic", s.baseUrl() + API + "orders/" + o.id + "/graphic/file", "График платежей"),
                el("checkbox", "is_approve_form", "Подтверждаю данные анкеты", null))),
                // The closing section asks for the SMS code; the app shows the documents above it.
                section("Подписание", List.of(el("input", "sms_code", "Код из SMS", null)))));
    }

    private Object sign(Order o, Map<String, Object> b) {
        Map<String, Object> errors = new LinkedHashMap<>();
        for (String k : List.of("is_approve_general_contract", "is_approve_finance_contract", "is_approve_form"))
            if (!Boolean.TRUE.equals(b.get(k))) errors.put(k, "Confirm this document");
        fail(errors);
        checkSms(o, b.get("sms_code"));
        o.state = 80;
        Map<String, Object> manager = map(s.data.get("manager"));
        String today = LocalDate.now().format(BackendStub.DAY);
        s.contracts.add(obj("id", 200 + o.id, "user", o.user, "agreement_number", o.number + "-ОЛ",
                "start", LocalDate.now().toString(), "subject", title(o), "currency", currency(o),
                "cost", number(o.conditions.get("amount")), "prepaid", number(o.conditions.get("prepayment")),
                "term", integer(o.conditions.get("term")), "rate", rate(o), "manager_name", manager.get("fio"),
                "manager_phone", str(manager.get("phone")).split(",")[0].trim(),
                "documents", List.of(obj("type", "schedule", "title", "График платежей", "text", "PDF", "date", today,
                        "hash", Integer.toHexString(o.createdAt.hashCode()), "link", s.baseUrl() + API + "orders/" + o.id + "/graphic/file"))));
        return obj("message", "Order signed");
    }
}
