package stubserver;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.selrilin.togoapp.model.Abonebent;
import tech.selrilin.togoapp.model.BankCard;
import tech.selrilin.togoapp.model.BonusPack;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.HistoryItem;
import tech.selrilin.togoapp.model.InsuranceItem;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.OrderDetails;
import tech.selrilin.togoapp.model.PrimeModel;
import tech.selrilin.togoapp.model.PrimeOption;
import tech.selrilin.togoapp.model.Report;
import tech.selrilin.togoapp.model.Tariff;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.ui.tariff.RateView;

import stubserver.World.Client;
import stubserver.World.Rent;

import static tech.selrilin.togoapp.model.Order.State.BOOKED;
import static tech.selrilin.togoapp.model.Order.State.DRIVE;
import static tech.selrilin.togoapp.model.Order.State.INSPECTION;
import static tech.selrilin.togoapp.model.Order.State.PARK;

/**
 * The endpoints of the app's ApiService, at its paths, and the add-card page the app opens in a
 * browser; with the rules they follow. Each answer is an object for JSON, a byte[] PNG or a Page.
 */
final class Api {

    /** Thrown to answer a model.Error. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    record Page(String html) {}

    private interface Handler {
        Object answer(Request r, Client me);
    }

    private record Route(String method, String template, Pattern pattern, boolean signedIn, Handler handler) {}

    private final StubServer server;
    final World w = new World();
    private final List<Route> routes = new ArrayList<>();

    Api(StubServer server) {
        this.server = server;
        // ACCOUNT
        add("POST", "api/promo", true, this::promo);
        add("GET", "api/pogoda", false, (r, me) -> weather());
        add("GET", "api/client", true, (r, me) -> client(me));
        add("POST", "api/sms", false, this::sendCode);
        add("POST", "api/login", false, this::login);
        add("POST", "api/client/registration", true, this::registration);
        add("POST", "api/client/docs", true, this::docs);
        add("POST", "api/client/contract", true, (r, me) -> client(me));
        add("POST", "api/client/token", true, (r, me) -> {
            me.pushToken = required(r, "token", "Нет токена");
            return Map.of("success", true);
        });
        add("POST", "api/logout", true, this::logout);
        add("GET", "api/config", false, (r, me) -> w.config);
        add("GET", "api/support", false, (r, me) -> Map.of("contacts", w.contacts));
        add("GET", "api/faq", false, (r, me) -> Map.of("faq", w.faq));
        // CARS AND MAP
        add("GET", "api/cars", false, (r, me) -> Map.of("cars", cars(me)));
        // A car is rented on the first tariff's prices unless one is chosen.
        add("GET", "api/cars/{id}/rate", false, (r, me) -> {
            car(r.id);
            return Map.of("perminute", new RateView(w.tariffs.get(0), null).rate);
        });
        add("GET", "api/cars/{id}/tariffs", false, (r, me) -> {
            car(r.id);
            return Map.of("tariffs", w.tariffs);
        });
        for (String command : List.of("beep", "light", "unlock"))
            add("POST", "api/cars/{id}/" + command, true, (r, me) -> radio(me, r.id, command));
        add("GET", "api/models", false, (r, me) -> Map.of("models", w.models));
        add("GET", "api/models/{id}/image", false, (r, me) -> StubServer.png(find(w.models, m -> m.id == r.id,
                "Модель не найдена").id, false));
        add("GET", "api/zones", false, (r, me) -> Map.of("driveZones", w.driveZones, "finishZones", w.finishZones));
        add("GET", "api/dots", false, (r, me) -> Map.of("dots", w.dots));
        // ORDERS
        add("POST", "api/orders/book", true, this::book);
        add("POST", "api/orders/inspect", true, this::inspect);
        add("POST", "api/orders/{id}/initdrive", true, this::initDrive);
        add("POST", "api/orders/{id}/drive", true, (r, me) -> move(me, r.id, PARK, DRIVE, "Автомобиль не на парковке"));
        add("POST", "api/orders/{id}/park", true, (r, me) -> move(me, r.id, DRIVE, PARK, "Автомобиль не в поездке"));
        add("POST", "api/orders/{id}/finish", true, this::finish);
        add("GET", "api/orders/history", true, (r, me) -> Map.of("orders", me.history));
        add("GET", "api/orders/{id}", true, (r, me) -> Map.of("order",
                find(me.history, h -> h.id == r.id, "Заказ не найден").order));
        // PAYMENT
        add("GET", "api/cards", true, (r, me) -> Map.of("cards", me.cards));
        add("POST", "api/cards/{id}/main", true, (r, me) -> {
            BankCard main = find(me.cards, c -> c.id == r.id, "Карта не найдена");
            for (BankCard c : me.cards) c.main = c == main ? 1 : 0;
            return Map.of("cards", me.cards);
        });
        add("DELETE", "api/cards/{id}", true, (r, me) -> {
            BankCard gone = find(me.cards, c -> c.id == r.id, "Карта не найдена");
            me.cards.remove(gone);
            if (gone.main == 1 && !me.cards.isEmpty()) me.cards.get(0).main = 1;
            return Map.of("cards", me.cards);
        });
        add("POST", "api/debt/pay", true, this::payDebt);
        add("GET", "api/bonus-packs", false, (r, me) -> Map.of("bonusPacks", w.bonusPacks));
        add("POST", "api/bonus-packs/{id}/buy", true, (r, me) -> {
            BonusPack pack = find(w.bonusPacks, p -> p.id == r.id, "Пакет бонусов не найден");
            charge(me, pack.cost, "пакет бонусов " + pack.id);
            me.user.bonus += pack.bonus;
            return client(me);
        });
        add("POST", "api/donate", true, (r, me) -> {
            int sum = number(r, "sum");
            if (sum <= 0) throw new Failure(422, "Введите сумму");
            charge(me, sum, "пожертвование в фонд");
            return Map.of("success", true);
        });
        // INSURANCE
        add("GET", "api/insurance", true, (r, me) -> Map.of("insurance", me.insurance));
        add("GET", "api/insurance/items", false, (r, me) -> Map.of("insuranceItems", w.insuranceItems));
        add("POST", "api/insurance/items/{id}/buy", true, this::buyInsurance);
        add("POST", "api/insurance/cancel", true, (r, me) -> {
            if (me.insurance.prolongation == 0) throw new Failure(409, "Страховка не оформлена");
            me.insurance.prolongation = 0;
            return Map.of("insurance", me.insurance);
        });
        // PRIME
        add("GET", "api/prime/cities", false, (r, me) -> Map.of("cities", w.primeCities));
        add("GET", "api/prime/models", false, (r, me) -> Map.of("models", primeModels(number(r, "city_id"))));
        add("GET", "api/prime/models/{id}/image", false, (r, me) -> StubServer.png(primeModel(r.id).id, true));
        add("GET", "api/prime/models/{id}/options", false, (r, me) -> {
            primeModel(r.id);
            return Map.of("options", w.primeOptions);
        });
        add("POST", "api/prime/orders", true, this::primeOrder);
        // The add-card page that the app opens in a browser (App.APP_SERVER + "/api/cp_bind_card?client_id=N")
        add("GET", "api/cp_bind_card", false, (r, me) -> bindCardPage(r));
        add("POST", "api/cp_bind_card", false, (r, me) -> bindCardPage(r));

        seedRide();
    }

    private void add(String method, String template, boolean signedIn, Handler handler) {
        Pattern pattern = Pattern.compile(Pattern.quote(template).replace("{id}", "\\E(-?\\d{1,9})\\Q"));
        routes.add(new Route(method, template, pattern, signedIn, handler));
    }

    /** The answer to a request; failures set by a test come first, then the session check. */
    Object answer(Request r, Map<String, Failure> failures) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches() || !route.method.equals(r.method)) continue;
            Failure failure = failures.containsKey(route.template) ? failures.get(route.template) : failures.get(r.path);
            if (failure != null) throw failure;
            if (m.groupCount() > 0) r.id = Integer.parseInt(m.group(1));
            Client me = signedIn(r);
            if (route.signedIn && me == null) throw new Failure(301, "Необходимо войти в аккаунт");
            return route.handler.answer(r, me);
        }
        throw new Failure(404, "Неизвестный запрос: " + r.method + " /" + r.path);
    }

    /** The client of the session cookie; a known remember cookie opens a new session. */
    private Client signedIn(Request r) {
        Client me = w.sessions.get(r.cookies.getOrDefault(StubServer.SESSION_COOKIE, ""));
        if (me != null) return me;
        for (Map.Entry<String, String> cookie : r.cookies.entrySet()) {
            if (!cookie.getKey().startsWith("remember_client")) continue;
            me = w.remembers.get(cookie.getValue());
            if (me != null) {
                String session = StubServer.token();
                w.sessions.put(session, me);
                r.setCookies.add(StubServer.SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
                return me;
            }
        }
        return null;
    }

    // ACCOUNT

    private Object client(Client me) {
        return Map.of("client", me.view(w.now()));
    }

    private Object sendCode(Request r, Client me) {
        String phone = phone(r);
        String code = String.format(Locale.US, "%06d", StubServer.RANDOM.nextInt(1_000_000));
        w.smsCodes.put(phone, code);
        server.sms(phone, code);
        return Map.of("isSuccess", true, "timeForNewCode", 60);
    }

    private Object login(Request r, Client ignored) {
        String phone = phone(r);
        String sent = w.smsCodes.get(phone);
        if (sent == null) throw new Failure(422, "Сначала запросите код");
        if (!sent.equals(r.param("code"))) throw new Failure(422, "Неверный код из СМС");
        w.smsCodes.remove(phone);
        Client me = w.client(phone);
        String session = StubServer.token(), remember = StubServer.token();
        w.sessions.put(session, me);
        w.remembers.put(remember, me);
        r.setCookies.add(StubServer.SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
        r.setCookies.add(StubServer.REMEMBER_COOKIE + "=" + remember + "; Path=/; Max-Age=31536000; HttpOnly");
        return client(me);
    }

    private Object logout(Request r, Client me) {
        w.sessions.values().removeIf(c -> c == me);
        w.remembers.values().removeIf(c -> c == me);
        r.setCookies.add(StubServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        r.setCookies.add(StubServer.REMEMBER_COOKIE + "=; Path=/; Max-Age=0");
        return Map.of();
    }

    private Object registration(Request r, Client me) {
        String name = text(r, "name"), surname = text(r, "surname"), email = text(r, "email");
        if (name == null || surname == null) throw new Failure(422, "Укажите имя и фамилию");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure(422, "Неверный адрес e-mail");
        LocalDate birth;
        try {
            birth = World.parseTime(r.param("birth_date")).toLocalDate();
        } catch (RuntimeException e) {
            throw new Failure(422, "Неверная дата рождения");
        }
        if (birth.plusYears(18).isAfter(LocalDate.now())) throw new Failure(422, "Аренда доступна с 18 лет");
        me.user.name = name;
        me.user.surname = surname;
        me.user.email = email;
        if (me.user.status == User.UserStatus.NEW) me.user.status = User.UserStatus.NEED_DOCS;
        return client(me);
    }

    private Object docs(Request r, Client me) {
        if (r.files("selfie") == 0) throw new Failure(422, "Приложите селфи с паспортом");
        if (me.user.status == User.UserStatus.NEW) throw new Failure(409, "Сначала заполните анкету");
        if (me.user.status == User.UserStatus.NEED_DOCS) me.user.status = User.UserStatus.ON_CHECK;
        return client(me);
    }

    private Object promo(Request r, Client me) {
        String code = required(r, "promo", "Введите промокод").trim().toUpperCase(Locale.ROOT);
        Integer bonus = w.promos.get(code);
        if (bonus == null) throw new Failure(404, "Промокод не найден");
        if (!me.usedPromos.add(code)) throw new Failure(409, "Промокод уже использован");
        me.user.bonus += bonus;
        return Map.of("codeMessage", "Начислено бонусов: " + bonus / 100);
    }

    /** Stands in for a weather source: the seed temperature, day or night by the server's clock. */
    private Object weather() {
        int hour = w.time(w.now()).getHour();
        boolean day = hour >= 7 && hour < 20;
        return Map.of("temp", "+" + w.temperature + "°", "fon", day ? "#81D4FA" : "#37474F", "icon", day ? "sun" : "moon");
    }

    // CARS

    /** Free cars and the client's own rented ones. */
    private List<Car> cars(Client me) {
        List<Car> cars = new ArrayList<>();
        for (Car car : w.cars) {
            Client renter = w.renter(car);
            if (renter == null || renter == me) cars.add(car);
        }
        return cars;
    }

    private Car car(int id) {
        return find(w.cars, c -> c.id == id, "Автомобиль не найден");
    }

    /** The car's radio carries out commands of the client renting it. */
    private Object radio(Client me, int carId, String command) {
        Car car = car(carId);
        if (w.renter(car) != me) throw new Failure(403, "Автомобиль не в вашей аренде");
        server.radio(car.id, command);
        return Map.of("success", true);
    }

    // ORDERS

    private void mayRent(Client me) {
        switch (me.user.status) {
            case ACTIVE:
                break;
            case NEW:
                throw new Failure(403, "Заполните анкету, чтобы арендовать");
            case NEED_DOCS:
                throw new Failure(403, "Загрузите документы, чтобы арендовать");
            case ON_CHECK:
                throw new Failure(403, "Ваши документы на проверке");
            default:
                throw new Failure(403, "Аккаунт заблокирован");
        }
        if (me.user.debit > 0) throw new Failure(402, "Погасите задолженность, чтобы арендовать");
    }

    private Object book(Request r, Client me) {
        mayRent(me);
        Car car = car(number(r, "car_id"));
        if (w.renter(car) != null) throw new Failure(409, "Автомобиль уже занят");
        Integer tariffId = optionalNumber(r, "tariff_id"), rateId = optionalNumber(r, "rate_id");
        Abonebent abonement = null;
        Tariff tariff = null;
        for (Tariff t : w.tariffs) {
            for (Abonebent a : t.abonements) if (rateId != null && a.id == rateId) {
                abonement = a;
                tariff = t;
            }
        }
        for (Tariff t : w.tariffs) if (tariff == null && tariffId != null && t.id == tariffId) tariff = t;
        open(me, car, tariff != null ? tariff : w.tariffs.get(0), abonement);
        return client(me);
    }

    private Rent open(Client me, Car car, Tariff tariff, Abonebent abonement) {
        Rent rent = new Rent();
        rent.order.id = w.nextOrderId++;
        rent.order.car = car;
        rent.order.status = BOOKED;
        rent.tariff = tariff;
        rent.abonement = abonement;
        rent.bookedAt = rent.since = w.now();
        me.rents.add(rent);
        return rent;
    }

    /** Inspection of the client's latest booked car. */
    private Object inspect(Request r, Client me) {
        Rent booked = null;
        for (Rent rent : me.rents) if (rent.order.status == BOOKED) booked = rent;
        if (booked == null) throw new Failure(409, "Нет забронированного автомобиля");
        booked.to(INSPECTION, w.now());
        return client(me);
    }

    private Object initDrive(Request r, Client me) {
        Rent rent = rent(me, r.id);
        if (rent.order.status != INSPECTION) throw new Failure(409, "Сначала осмотрите автомобиль");
        rent.comment = r.param("comment");
        rent.damagePhotos = r.files("damages[]");
        startDrive(rent);
        return client(me);
    }

    private void startDrive(Rent rent) {
        rent.started = true;
        rent.startLat = rent.order.car.lat;
        rent.startLon = rent.order.car.lon;
        rent.to(DRIVE, w.now());
    }

    private Object move(Client me, int orderId, Order.State from, Order.State to, String wrongState) {
        Rent rent = rent(me, orderId);
        if (rent.order.status != from) throw new Failure(409, wrongState);
        rent.to(to, w.now());
        return client(me);
    }

    private Rent rent(Client me, int orderId) {
        return find(me.rents, rent -> rent.order.id == orderId, "Заказ не найден");
    }

    private Object finish(Request r, Client me) {
        Rent rent = rent(me, r.id);
        Report report = close(me, rent, coordinate(r.param("finish_lat")), coordinate(r.param("finish_lon")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("client", me.view(w.now()));
        answer.put("report", report);
        return answer;
    }

    /**
     * Ends the rent. Booking and inspection past their free time and parking cost the tariff's park
     * price a started minute, driving its drive price; a rent that reached the drive also pays the
     * activation (or, on a subscription, its cost and the km past its prepaid ones instead of the
     * drive and park minutes). The car stays where the rent ended.
     */
    private Report close(Client me, Rent rent, Double lat, Double lon) {
        long now = w.now();
        rent.to(rent.order.status, now);
        Car car = rent.order.car;
        double km = 0;
        if (rent.started && lat != null && lon != null) {
            km = Math.round(distanceKm(rent.startLat, rent.startLon, lat, lon) * 10) / 10.0;
            car.lat = lat;
            car.lon = lon;
            car.fuel = Math.max(0, car.fuel - (int) Math.round(km * 2));
        }
        Tariff t = rent.tariff;
        Abonebent a = rent.abonement;
        OrderDetails d = new OrderDetails();
        d.car = World.copy(car, Car.class);
        d.startTime = w.format(rent.bookedAt);
        d.finishTime = w.format(now);
        d.bookTime = rent.seconds(BOOKED);
        d.bookCost = minutes(d.bookTime - t.freeBookTime) * t.current.p;
        d.inspectTime = rent.seconds(INSPECTION);
        d.inspectCost = minutes(d.inspectTime - World.FREE_INSPECT_TIME) * t.current.p;
        d.driveTime = rent.seconds(DRIVE);
        d.parkTime = rent.seconds(PARK);
        if (a == null) {
            d.driveCost = minutes(d.driveTime) * t.current.d;
            d.parkCost = minutes(d.parkTime) * t.current.p;
        }
        int start = !rent.started ? 0 : a == null ? t.activationCost
                : a.cost + (a.overrunPrice == 0 ? 0 : (int) Math.ceil(Math.max(0, km - a.prepaidKm)) * a.overrunPrice);
        d.totalCost = start + d.bookCost + d.inspectCost + d.driveCost + d.parkCost;
        d.mileage = km;
        d.payment = payRide(me, d.totalCost, "поездка " + rent.order.id);
        me.rents.remove(rent);

        HistoryItem item = new HistoryItem();
        item.id = rent.order.id;
        item.startTime = d.startTime;
        item.totalCost = d.totalCost;
        item.order = d;
        me.history.add(0, item);
        Report report = new Report();
        report.totalCost = d.totalCost;
        report.duration = (int) ((now - rent.bookedAt) / 1000);
        report.mileage = km;
        return report;
    }

    private static int minutes(int seconds) {
        return seconds <= 0 ? 0 : (seconds + 59) / 60;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** The seeded client's past ride: 2 min booked, 1 inspecting, 10 driving, 5 parked, 7 driving. */
    private void seedRide() {
        Client ivan = w.clients.get(World.PHONE);
        ivan.user.bonus = 20000;
        w.clockOffset = -25 * 60_000L;
        Rent rent = open(ivan, w.cars.get(1), w.tariffs.get(0), null);
        w.clockOffset += 2 * 60_000L;
        rent.to(INSPECTION, w.now());
        w.clockOffset += 60_000L;
        startDrive(rent);
        w.clockOffset += 10 * 60_000L;
        rent.to(PARK, w.now());
        w.clockOffset += 5 * 60_000L;
        rent.to(DRIVE, w.now());
        w.clockOffset += 7 * 60_000L;
        close(ivan, rent, 43.5951, 39.7402);
        ivan.user.bonus = 12550;
    }

    // PAYMENT (through the processor's stand-in)

    /** Bonus first, then the main card; what the card doesn't pay becomes debt. */
    private OrderDetails.Payment payRide(Client me, int total, String what) {
        OrderDetails.Payment payment = new OrderDetails.Payment();
        payment.sumBonus = Math.min(Math.max(me.user.bonus, 0), total);
        me.user.bonus -= payment.sumBonus;
        int rest = total - payment.sumBonus;
        BankCard card = me.mainCard();
        if (rest > 0 && card != null && server.processPayment(card.digits, rest, what)) payment.sumCard = rest;
        else me.user.debit += rest;
        return payment;
    }

    /** Pays from the main card, or fails and changes nothing. */
    private void charge(Client me, int amount, String what) {
        BankCard card = me.mainCard();
        if (card == null) throw new Failure(402, "Привяжите банковскую карту");
        if (!server.processPayment(card.digits, amount, what)) throw new Failure(402, "Платёж отклонён банком");
    }

    private Object payDebt(Request r, Client me) {
        if (me.user.debit <= 0) throw new Failure(409, "Задолженности нет");
        charge(me, me.user.debit, "задолженность");
        me.user.debit = 0;
        return client(me);
    }

    private Object buyInsurance(Request r, Client me) {
        InsuranceItem item = find(w.insuranceItems, i -> i.id == r.id, "Страховка не найдена");
        if (me.insurance.prolongation == 1) throw new Failure(409, "Страховка уже оформлена");
        charge(me, item.cost, "страховка «" + item.name + "»");
        me.insurance.active = 1;
        me.insurance.prolongation = 1;
        return Map.of("insurance", me.insurance);
    }

    /** Binds a card if the processor accepts it; false if it declines. */
    boolean bindCard(Client me, String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (digits.length() < 13 || digits.length() > 19) throw new Failure(422, "Неверный номер карты");
        String masked = digits.substring(0, 4) + "********" + digits.substring(digits.length() - 4);
        if (!server.processPayment(masked, 100, "проверка карты")) return false;
        BankCard card = new BankCard();
        card.id = w.nextCardId++;
        card.digits = masked;
        card.main = me.cards.isEmpty() ? 1 : 0;
        me.cards.add(card);
        return true;
    }

    private Object bindCardPage(Request r) {
        int id = number(r, "client_id");
        Client me = find(new ArrayList<>(w.clients.values()), c -> c.user.id == id, "Клиент не найден");
        String text;
        if (r.method.equals("POST")) {
            text = bindCard(me, r.param("number")) ? "Карта привязана. Вернитесь в приложение."
                    : "Банк отклонил привязку карты.";
        } else {
            text = "<form method=\"post\" action=\"cp_bind_card\"><input type=\"hidden\" name=\"client_id\" value=\"" + id
                    + "\"><p>Номер карты <input name=\"number\" inputmode=\"numeric\"></p>"
                    + "<button type=\"submit\">Привязать</button></form>";
        }
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Привязка карты</title></head><body>"
                + text + "</body></html>");
    }

    // PRIME

    private PrimeModel primeModel(int id) {
        return find(w.primeModels, m -> m.id == id, "Модель не найдена");
    }

    private List<PrimeModel> primeModels(int cityId) {
        find(w.primeCities, c -> c.id == cityId, "Город не найден");
        List<PrimeModel> models = new ArrayList<>();
        for (PrimeModel m : w.primeModels) if (w.primeModelCities.get(m.id).contains(cityId)) models.add(m);
        return models;
    }

    /** Takes a long-term rent order, paid in full from the main card; then a manager calls the client. */
    private Object primeOrder(Request r, Client me) {
        mayRent(me);
        PrimeModel model = primeModel(number(r, "car_model_id"));
        List<PrimeOption> options = new ArrayList<>();
        for (String id : r.all("options[]"))
            options.add(find(w.primeOptions, o -> String.valueOf(o.id).equals(id), "Опция не найдена"));
        LocalDateTime start, finish;
        try {
            start = World.parseTime(r.param("start_date"));
            finish = World.parseTime(r.param("finish_date"));
        } catch (RuntimeException e) {
            throw new Failure(422, "Неверные даты аренды");
        }
        long days = (Duration.between(start, finish).toMinutes() + 1439) / 1440;
        if (days < 2) throw new Failure(422, "Минимальный срок аренды — 2 суток");
        String address = text(r, "delivery_addr");
        if (address == null && options.stream().anyMatch(o -> o.id == World.DELIVERY_OPTION))
            throw new Failure(422, "Укажите адрес доставки");
        PrimeModel.Price price = model.price.get(model.price.size() - 1);
        for (PrimeModel.Price p : model.price) if (p.start <= days && days <= p.end) price = p;
        long total = days * price.price;
        for (PrimeOption o : options) total += o.payOnce == 1 ? o.cost : o.cost * days;
        charge(me, (int) total, "аренда Prime «" + model.name + "»");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", w.nextPrimeOrderId++);
        order.put("totalCost", total);
        StubServer.log("Prime order " + order.get("id") + ": " + model.name + ", " + days + " days, "
                + (address == null ? "pickup" : "delivery to " + address) + "; a manager will call +" + me.user.phone);
        return order;
    }

    // REQUEST VALUES

    private static <T> T find(List<T> items, Predicate<T> match, String notFound) {
        for (T item : items) if (match.test(item)) return item;
        throw new Failure(404, notFound);
    }

    private static String required(Request r, String name, String missing) {
        String value = text(r, name);
        if (value == null) throw new Failure(422, missing);
        return value;
    }

    /** A text field; null when absent, blank or "null" (ApiClient sends null values so). */
    private static String text(Request r, String name) {
        String value = r.param(name);
        return value == null || value.isBlank() || value.equals("null") ? null : value.trim();
    }

    private static int number(Request r, String name) {
        Integer value = optionalNumber(r, name);
        if (value == null) throw new Failure(422, "Не указано поле " + name);
        return value;
    }

    private static Integer optionalNumber(Request r, String name) {
        String value = text(r, name);
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            throw new Failure(422, "Неверное значение поля " + name);
        }
    }

    private static Double coordinate(String value) {
        try {
            return value == null || value.equals("null") ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            throw new Failure(422, "Неверные координаты");
        }
    }

    /** The phone, digits only, with the country code. */
    private static String phone(Request r) {
        String phone = r.param("phone");
        if (phone == null || !phone.matches("\\d{10,15}")) throw new Failure(422, "Неверный номер телефона");
        return phone;
    }
}
