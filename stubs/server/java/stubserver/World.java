package stubserver;

import com.google.gson.Gson;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tech.selrilin.togoapp.model.Abonebent;
import tech.selrilin.togoapp.model.BankCard;
import tech.selrilin.togoapp.model.BonusPack;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.CitySupport;
import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.Dot;
import tech.selrilin.togoapp.model.FAQSection;
import tech.selrilin.togoapp.model.HistoryItem;
import tech.selrilin.togoapp.model.Insurance;
import tech.selrilin.togoapp.model.InsuranceItem;
import tech.selrilin.togoapp.model.Model;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.Point;
import tech.selrilin.togoapp.model.PrimeCity;
import tech.selrilin.togoapp.model.PrimeModel;
import tech.selrilin.togoapp.model.PrimeOption;
import tech.selrilin.togoapp.model.Tariff;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.Zone;

/**
 * The server's state, in memory: the seed data set it starts from (near the app's default map
 * point in Sochi) and what the requests add to it. Objects are kept in the JSON forms the app
 * reads (its model classes), money in hundredths, times in seconds.
 */
final class World {

    /** The seeded client: ACTIVE, 125.50 bonus, one bound card, one past ride. */
    static final String PHONE = "995555000001";
    static final double CENTER_LAT = 43.588348, CENTER_LON = 39.729996;
    /** Inspection is free for this long; booking for the tariff's freeBookTime. */
    static final int FREE_INSPECT_TIME = 300;
    static final int DELIVERY_OPTION = 1;

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

    final Map<String, Client> clients = new LinkedHashMap<>();
    final Map<String, Client> sessions = new HashMap<>();
    final Map<String, Client> remembers = new HashMap<>();
    /** Login codes sent and not yet used, by phone. */
    final Map<String, String> smsCodes = new HashMap<>();

    final List<Model> models = list(Model[].class, "{id:1, brand:'Segway', model:'Ninebot Max G30'},"
            + "{id:2, brand:'Xiaomi', model:'Electric Scooter 4 Pro'}");
    final List<Car> cars = new ArrayList<>();
    final List<Tariff> tariffs = list(Tariff[].class,
            "{id:1, name:'Поминутный', current:{d:35, p:10}, activationCost:100, freeBookTime:600,"
                    + " abonements:[{id:11, displayName:'60 минут', cost:1500, overrunPrice:0, prepaidKm:0}]},"
                    + "{id:2, name:'Дневной', current:{d:25, p:5}, activationCost:300, freeBookTime:900,"
                    + " abonements:[{id:21, displayName:'Сутки, 40 км', cost:3000, overrunPrice:50, prepaidKm:40}]}");
    final List<Zone> driveZones = new ArrayList<>();
    final List<Zone> finishZones = new ArrayList<>();
    final List<Dot> dots = list(Dot[].class,
            "{type:'coffee', lat:43.5899, lon:39.7262, name:'Кофейня у моря', description:'Скидка 10% по коду TOGO'},"
                    + "{type:'food', lat:43.5857, lon:39.7241, name:'Хачапурная', description:'Ежедневно 9–23'},"
                    + "{type:'park', lat:43.5813, lon:39.7194, name:'Парковка самокатов', description:'Бесплатная стоянка'},"
                    + "{type:'pharma', lat:43.5931, lon:39.7348, name:'Аптека', description:'Круглосуточно'},"
                    + "{type:'speedlimit', lat:43.5876, lon:39.7207, name:'Набережная', description:'Не быстрее 15 км/ч'},"
                    + "{type:'nodriving', lat:43.5840, lon:39.7319, name:'Парк', description:'Езда запрещена'}");
    final Config config = GSON.fromJson("{minVersionCode:1, messages:[{id:'start-1', title:'Добро пожаловать в TOGO',"
            + " text:'Найдите самокат на карте, забронируйте и поезжайте', color:'#1E88E5'}]}", Config.class);
    final List<CitySupport> contacts = new ArrayList<>(List.of(
            new CitySupport(1, "Тбилиси", "+995322000001", "tbilisi@support.example", "@togo_tbilisi",
                    "+995322000001", "https://togo.example/faq/tbilisi"),
            new CitySupport(2, "Батуми", "+995422000002", "batumi@support.example", "@togo_batumi",
                    "+995422000002", "https://togo.example/faq/batumi")));
    final List<FAQSection> faq = list(FAQSection[].class,
            "{section_title:'Аренда', list:[{q:'Как начать поездку?',"
                    + " a:'Выберите самокат на карте, забронируйте, осмотрите и нажмите «Поехали».'},"
                    + "{q:'Сколько длится бесплатная бронь?', a:'Время брони указано в тарифе.'}]},"
                    + "{section_title:'Оплата', list:[{q:'Как списываются деньги?',"
                    + " a:'Сначала бонусами, затем с основной карты.'},"
                    + "{q:'Что будет при долге?', a:'Новую аренду можно начать после оплаты долга.'}]}");
    final List<BonusPack> bonusPacks = list(BonusPack[].class,
            "{id:1, bonus:5000, cost:4500}, {id:2, bonus:10000, cost:8500}, {id:3, bonus:30000, cost:24000}");
    final List<InsuranceItem> insuranceItems = list(InsuranceItem[].class,
            "{id:1, name:'Базовая', cost:990}, {id:2, name:'Расширенная', cost:1990}");
    /** Promo codes and the bonus each gives once per client. */
    final Map<String, Integer> promos = Map.of("TOGO50", 5000, "WELCOME", 2000);

    final List<PrimeCity> primeCities = List.of(new PrimeCity(1, "Москва"), new PrimeCity(2, "Санкт-Петербург"));
    final List<PrimeModel> primeModels = list(PrimeModel[].class,
            prime(1, "Kia Rio", 350000, 300000, 250000) + "," + prime(2, "Hyundai Solaris", 370000, 320000, 270000)
                    + "," + prime(3, "Skoda Octavia", 450000, 400000, 350000));
    /** The cities each Prime model is offered in. */
    final Map<Integer, List<Integer>> primeModelCities = Map.of(1, List.of(1, 2), 2, List.of(1), 3, List.of(2));
    final List<PrimeOption> primeOptions = list(PrimeOption[].class,
            "{id:1, name:'Доставка автомобиля', cost:150000, payOnce:1},"
                    + "{id:2, name:'Детское кресло', cost:30000, payOnce:0},"
                    + "{id:3, name:'Дополнительный водитель', cost:50000, payOnce:0}");

    /** The server's clock runs this far ahead of the machine's (tests move it on). */
    long clockOffset;
    int nextUserId = 1, nextOrderId = 5001, nextCardId = 1, nextPrimeOrderId = 1;
    int temperature = 18;

    World() {
        car(101, 1, "10001", 95, true, 43.5890, 39.7310);
        car(102, 1, "10002", 72, true, 43.5872, 39.7285);
        car(103, 2, "10003", 55, true, 43.5901, 39.7275);
        car(104, 2, "10004", 33, false, 43.5865, 39.7322);
        car(105, 1, "10005", 15, true, 43.5912, 39.7330);
        car(106, 2, "10006", 8, true, 43.5855, 39.7268);
        driveZones.add(zone("#4CAF50", 0.15, "#2E7D32", CENTER_LAT, CENTER_LON, 0.03, 0.04));
        finishZones.add(zone("#2196F3", 0.25, "#1565C0", 43.5880, 39.7290, 0.004, 0.005));
        finishZones.add(zone("#2196F3", 0.25, "#1565C0", 43.5950, 39.7400, 0.003, 0.004));

        Client ivan = client(PHONE);
        ivan.user.status = User.UserStatus.ACTIVE;
        ivan.user.name = "Иван";
        ivan.user.surname = "Петров";
        ivan.user.middleName = "Сергеевич";
        ivan.user.email = "ivan.petrov@mail.example";
        BankCard card = new BankCard();
        card.id = nextCardId++;
        card.digits = "4276********1234";
        card.main = 1;
        ivan.cards.add(card);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    LocalDateTime time(long time) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
    }

    String format(long time) {
        return time(time).format(TIME);
    }

    static LocalDateTime parseTime(String text) {
        return LocalDateTime.parse(text, TIME);
    }

    /** The client with this phone, made NEW on first sign-in. */
    Client client(String phone) {
        return clients.computeIfAbsent(phone, p -> {
            Client c = new Client();
            c.user.id = nextUserId++;
            c.user.phone = p;
            c.user.status = User.UserStatus.NEW;
            return c;
        });
    }

    /** The client renting the car, or null. */
    Client renter(Car car) {
        for (Client c : clients.values())
            for (Rent r : c.rents) if (r.order.car == car) return c;
        return null;
    }

    static <T> T copy(T object, Class<T> type) {
        return GSON.fromJson(GSON.toJson(object), type);
    }

    private static <T> List<T> list(Class<T[]> type, String items) {
        return new ArrayList<>(Arrays.asList(GSON.fromJson("[" + items + "]", type)));
    }

    private static String prime(int id, String name, int shortDay, int weekDay, int monthDay) {
        return "{id:" + id + ", name:'" + name + "', mileageIncluded:'200 км в сутки', ageAndExp:'От 23 лет, стаж от 3 лет',"
                + " transmissionType:'Автомат', price:[{start:2, end:6, price:" + shortDay + ", name:'2–6 суток'},"
                + "{start:7, end:29, price:" + weekDay + ", name:'7–29 суток'},"
                + "{start:30, end:365, price:" + monthDay + ", name:'От 30 суток'}]}";
    }

    private void car(int id, int modelId, String number, int fuel, boolean ampp, double lat, double lon) {
        Car car = new Car();
        car.id = id;
        car.model = models.get(modelId - 1);
        car.gosnomer = number;
        car.fuel = fuel;
        car.ampp = ampp;
        car.lat = lat;
        car.lon = lon;
        cars.add(car);
    }

    /** A rectangle around the point, half-sizes in degrees. */
    private static Zone zone(String fill, double fillOpacity, String stroke,
                             double lat, double lon, double dLat, double dLon) {
        Zone zone = new Zone();
        zone.polygon = new ArrayList<>();
        double[][] corners = {{lat - dLat, lon - dLon}, {lat - dLat, lon + dLon},
                {lat + dLat, lon + dLon}, {lat + dLat, lon - dLon}};
        for (double[] corner : corners) {
            Point p = new Point();
            p.lat = corner[0];
            p.lng = corner[1];
            zone.polygon.add(p);
        }
        zone.fillColor = fill;
        zone.fillOpacity = fillOpacity;
        zone.strokeColor = stroke;
        zone.strokeOpacity = 0.8;
        return zone;
    }

    /** A client: the JSON form (user) and what the server keeps beside it. */
    static final class Client {
        final User user = new User();
        /** Open rents, oldest first. */
        final List<Rent> rents = new ArrayList<>();
        final List<BankCard> cards = new ArrayList<>();
        /** Finished rents, newest first. */
        final List<HistoryItem> history = new ArrayList<>();
        final Insurance insurance = new Insurance();
        final Set<String> usedPromos = new HashSet<>();
        String pushToken;

        /** The client as the app reads it: every open rent, the newest one shown, timers as of now. */
        User view(long now) {
            user.orders = new ArrayList<>();
            for (Rent r : rents) user.orders.add(r.view(now));
            user.order = user.orders.isEmpty() ? null : user.orders.get(user.orders.size() - 1);
            return user;
        }

        BankCard mainCard() {
            for (BankCard c : cards) if (c.main == 1) return c;
            return null;
        }
    }

    /** An open rent: the order as the app reads it, its prices and the time spent in each state. */
    static final class Rent {
        final Order order = new Order();
        Tariff tariff;
        Abonebent abonement;
        long bookedAt, since;
        /** Milliseconds spent in each Order.State, up to since. */
        final long[] spent = new long[Order.State.values().length];
        /** Set when the drive began (initdrive): from then on the rent is charged in full. */
        boolean started;
        double startLat, startLon;
        String comment;
        int damagePhotos;

        void to(Order.State next, long now) {
            spent[order.status.ordinal()] += now - since;
            since = now;
            order.status = next;
        }

        int seconds(Order.State state) {
            return (int) (spent[state.ordinal()] / 1000);
        }

        Order view(long now) {
            int inState = (int) ((now - since) / 1000);
            int free = order.status == Order.State.BOOKED ? tariff.freeBookTime : FREE_INSPECT_TIME;
            order.timerTime = order.status.isTimerCountDown() ? Math.max(0, free - inState) : inState;
            return order;
        }
    }
}
