// Stand-in for the app's platform server: its state (seeded from /platform/seed.json) and every reply.
package platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import platform.PlatformServer.Reply;
import platform.PlatformServer.Req;

/**
 * The platform's state and its answers. Money in fen, rates as fractions, dates as
 * "yyyy-MM-dd HH:mm:ss". Replies carry code ("1" ok) and msg beside the bean's fields.
 */
class Api {
    static final String CLIENT_ID = "android_client_credentials", CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    String base;
    private final JSONObject seed;
    private final List<JSONObject> users, cards, products, orders, redPackets, coupons, banners, messages, trades, sysParams;
    private final List<Map<String, String>> contracts = new ArrayList<>();
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    Api() {
        try (InputStream in = Api.class.getResourceAsStream("/platform/seed.json")) {
            if (in == null) throw new IllegalStateException("class-path resource /platform/seed.json missing");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            seed = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users = arr("users");
        cards = arr("bankCards");
        products = arr("products");
        orders = arr("orders");
        redPackets = arr("redPackets");
        coupons = arr("coupons");
        banners = arr("banners");
        messages = arr("messages");
        trades = arr("trades");
        sysParams = arr("sysParams");
    }

    synchronized Reply answer(Req r) {
        String path = r.path;
        if (path.startsWith("/img/")) return Images.reply(path, uploads.get(path));
        if (path.startsWith("/esign/contract/")) return contractPage(path);
        if (path.equals("/oauth/token")) return token(r);
        if (path.startsWith("/openapi/") && tokenUser(r.bearer) == null) {
            return Reply.json(401, obj("error", "invalid_token"));
        }
        try {
            return route(r);
        } catch (Refused e) {
            return Reply.json(200, obj("code", e.code, "msg", e.getMessage()));
        }
    }

    private Reply route(Req r) {
        switch (r.path) {
            case "/api/sysparam/common": return ok(obj("sysParamVOs", sysParams));
            case "/api/image/init_images": return ok(obj("initImageVO", image(seed.getJSONObject("splash"))));
            case "/api/image/fund": return ok(fund(r));
            case "/api/product/homepage": return ok(home());
            case "/api/product/list": return ok(productList(r));
            case "/api/product/details": return ok(productDetails(r));
            case "/api/product/investment": return ok(investments(r));
            case "/api/product/incomeing": return ok(productsIn(4, 5, 6, 7, 8, -2));
            case "/api/product/complete": return ok(productsIn(9, 3));
            case "/api/bank/user/list": return ok(bankCards(r));
            case "/api/user/isAuthorized": return ok(authorized(r));
            case "/api/invest/list/beInvited": return ok(invitees(r));
            case "/api/invest/list": return ok(inviteeInvestments(r));
            case "/api/user/messages": return ok(messages(r, false));
            case "/api/user/messages/user": return ok(messages(r, true));
            case "/api/user/update_pwd":
            case "/openapi/user/updatePassWord": return ok(password(r));
            case "/esign/electronic/contract": return contract(r);
            case "/openapi/user/property/v2":
            case "/openapi/user/attestation": return ok(property(r));
            case "/openapi/user/bind/youmeng": return ok(bindDevice(r));
            case "/openapi/user/bank": return ok(bindCard(r));
            case "/openapi/user/avatar": return ok(avatar(r));
            case "/openapi/user/income/pool": return ok(purse(r));
            case "/openapi/user/assetsRecord": return ok(tradeRecords(r));
            case "/openapi/withdrawal/apply": return ok(withdraw(r));
            case "/openapi/orderform/record_list/v2": return ok(orderRecords(r));
            case "/openapi/orderform/order": return ok(buy(r));
            case "/openapi/redpacket/status": return ok(redPacketUse(r));
            case "/openapi/redpacket/canuse/list": return ok(couponsForProduct(r));
            case "/openapi/redpacket/status/v2": return ok(couponsByTypeAndStatus(r));
            default: return Reply.json(404, obj("code", "404", "msg", "没有这个接口: " + r.path));
        }
    }

    // ---------------------------------------------------------------- auth

    private Reply token(Req r) {
        if (!CLIENT_ID.equals(r.p("client_id")) || !CLIENT_SECRET.equals(r.p("client_secret"))) {
            return Reply.json(401, obj("error", "invalid_client"));
        }
        JSONObject u;
        if ("password".equals(r.p("grant_type"))) {
            u = find(users, "phone", r.p("username"));
            if (u == null || !u.getString("password").equals(r.params.get("password"))) {
                return Reply.json(400, obj("error", "invalid_grant", "error_description", "用户名或密码错误",
                        "code", "400", "msg", "用户名或密码错误"));
            }
        } else if ("refresh_token".equals(r.p("grant_type"))) {
            Long id = refreshTokens.get(r.p("refresh_token")); // stays valid after use
            if (id == null) return Reply.json(200, obj("error", "invalid_grant", "error_description", "refresh token 无效")); // 200: AuthenticatorListener.postRefreshToken reads it only from a success reply
            u = find(users, "id", id);
        } else {
            return Reply.json(400, obj("error", "unsupported_grant_type"));
        }
        long seconds = Long.getLong("stub.tokenSeconds", 7200L);
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[]{u.getLong("id"), System.currentTimeMillis() + seconds * 1000});
        refreshTokens.put(refresh, u.getLong("id"));
        return Reply.json(200, obj("code", "1", "msg", "成功", "access_token", access, "token_type", "bearer",
                "refresh_token", refresh, "expires_in", String.valueOf(seconds),
                "userId", u.getString("id"), "phone", u.getString("phone")));
    }

    /** The user id of a live access token, else null (expired tokens are dropped). */
    private Long tokenUser(String bearer) {
        Object[] t = bearer == null ? null : accessTokens.get(bearer);
        if (t == null) return null;
        if ((Long) t[1] < System.currentTimeMillis()) {
            accessTokens.remove(bearer);
            return null;
        }
        return (Long) t[0];
    }

    /** The user a request means: userId, mobile or phone param, else the Bearer token's user. */
    private JSONObject user(Req r) {
        if (!r.p("userId").isEmpty()) return find(users, "id", r.p("userId"));
        if (!r.p("mobile").isEmpty()) return find(users, "phone", r.p("mobile"));
        if (!r.p("phone").isEmpty()) return find(users, "phone", r.p("phone"));
        Long id = tokenUser(r.bearer);
        return id == null ? null : find(users, "id", id);
    }

    private JSONObject needUser(Req r) {
        JSONObject u = user(r);
        if (u == null) throw new Refused("0", "用户不存在");
        return u;
    }

    private JSONObject password(Req r) {
        JSONObject u = needUser(r);
        String pwd = r.params.containsKey("newPassword") ? r.p("newPassword") : r.p("password");
        if (pwd.length() < 6 || pwd.length() > 20) throw new Refused("0", "密码长度应为6-20位");
        u.put("password", pwd);
        return obj("msg", "密码修改成功");
    }

    private JSONObject bindDevice(Req r) {
        JSONObject u = needUser(r);
        u.put("deviceToken", r.p("deviceToken").isEmpty() ? r.deviceToken : r.p("deviceToken"));
        u.put("clientType", r.p("clientType"));
        return obj("msg", "绑定成功");
    }

    // ---------------------------------------------------------------- user and assets

    private JSONObject property(Req r) {
        JSONObject u = needUser(r);
        long id = u.getLongValue("id"), pool = u.getLongValue("poolAmount"), freeze = 0;
        for (JSONObject o : orders) {
            if (o.getLongValue("userId") == id && o.getIntValue("status") < 7) freeze += o.getLongValue("orderAmount");
        }
        int usable = 0, unread = 0;
        for (JSONObject c : coupons) if (c.getLongValue("userId") == id && couponStatus(c) == 1) usable++;
        for (JSONObject m : messages) if (m.getLongValue("userId") == id && !m.getBooleanValue("read")) unread++;
        JSONObject userVO = obj("id", id, "uuid", u.get("uuid"), "phone", u.get("phone"), "realname", u.getString("realname"),
                "avatarPath", abs(u.getString("avatarPath")), "attestation", u.getIntValue("attestation"),
                "remainingWithdrawals", remainingWithdrawals(u));
        JSONObject propertyVO = obj("totalAmount", pool + freeze, "poolAmount", pool, "poolFreeze", freeze,
                "canUseAmount", pool, "accumulationProfit", u.getLongValue("accumulationProfit"));
        return obj("userVO", userVO, "propertyVO", propertyVO, "todayIncome", u.getLongValue("todayIncome"),
                "yesterDayIncome", u.getLongValue("yesterDayIncome"), "redPacketNum", usable, "unreadMsgCount", unread);
    }

    private JSONObject purse(Req r) {
        JSONObject u = needUser(r);
        long pool = u.getLongValue("poolAmount");
        return obj("yesterDayIncome", u.getLongValue("yesterDayIncome"), "rate", seed.getDoubleValue("poolRate"),
                "totalIncome", u.getLongValue("accumulationProfit"),
                "propertyVO", obj("poolAmount", pool, "canUseAmount", pool));
    }

    private JSONObject avatar(Req r) {
        JSONObject u = needUser(r);
        if (r.file == null || r.file.length == 0) throw new Refused("0", "请选择头像图片");
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
        String path = "/img/avatar/" + u.get("id") + "-" + (uploads.size() + 1) + ext;
        uploads.put(path, r.file);
        u.put("avatarPath", path);
        return obj("msg", "上传成功", "avatar", abs(path));
    }

    private JSONObject bankCards(Req r) {
        JSONObject u = needUser(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : cards) {
            if (c.getLongValue("userId") == u.getLongValue("id")) {
                list.add(obj("bankNumber", c.get("bankNumber"), "bankName", c.get("bankName"), "openBankName", c.get("openBankName")));
            }
        }
        return obj("userBankVOs", list);
    }

    /** Binds a card and verifies the user; the bank is named from the card number's first six digits. */
    private JSONObject bindCard(Req r) {
        JSONObject u = needUser(r);
        String realname = r.p("realname"), number = r.p("bankNumber");
        if (realname.isEmpty()) throw new Refused("0", "请输入真实姓名");
        if (r.p("idCard").length() != 18) throw new Refused("0", "身份证号应为18位");
        if (!number.matches("\\d{16,19}")) throw new Refused("0", "银行卡号应为16-19位数字");
        if (!r.p("bankPhone").matches("\\d{11}")) throw new Refused("0", "预留手机号应为11位数字");
        String bank = seed.getJSONObject("bankBins").getString(number.substring(0, 6));
        if (bank == null) throw new Refused("0", "暂不支持该银行的卡");
        cards.add(obj("userId", u.get("id"), "bankNumber", number, "bankName", bank, "openBankName", bank));
        u.put("realname", realname);
        u.put("attestation", 1);
        return obj("msg", "绑卡认证成功");
    }

    private JSONObject authorized(Req r) {
        return obj("isAuthorized", needUser(r).getString("authorized"));
    }

    /** Withdrawals left today; the count starts again each day at the seed's daily number. */
    private int remainingWithdrawals(JSONObject u) {
        String today = now().substring(0, 10);
        if (!today.equals(u.getString("withdrawDay"))) {
            u.put("withdrawDay", today);
            u.put("remainingWithdrawals", seed.getIntValue("withdrawalsPerDay"));
        }
        return u.getIntValue("remainingWithdrawals");
    }

    private JSONObject withdraw(Req r) {
        JSONObject u = needUser(r);
        long amount = fen(r.p("amount"));
        if (remainingWithdrawals(u) <= 0) throw new Refused("0", "今日提现次数已用完");
        if (amount <= 0) throw new Refused("0", "提现金额有误");
        if (amount > u.getLongValue("poolAmount")) throw new Refused("2", "余额不足");
        u.put("poolAmount", u.getLongValue("poolAmount") - amount);
        u.put("remainingWithdrawals", u.getIntValue("remainingWithdrawals") - 1);
        trade(u, 2, amount, "提现");
        return obj("msg", "提现申请成功");
    }

    private JSONObject tradeRecords(Req r) {
        JSONObject u = needUser(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : trades) if (t.getLongValue("userId") == u.getLongValue("id")) list.add(t);
        Collections.reverse(list);
        return obj("assetsRecordVOs", page(list, r, "page", 10));
    }

    private void trade(JSONObject u, int type, long amount, String remark) {
        trades.add(obj("id", nextId(trades), "userId", u.get("id"), "type", type, "amount", amount,
                "createTime", now(), "remark", remark));
    }

    private JSONObject messages(Req r, boolean personal) {
        long id = personal ? needUser(r).getLongValue("id") : 0;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : messages) if (m.getLongValue("userId") == id) list.add(m);
        Collections.reverse(list);
        JSONObject page = page(list, r, "page", 10);
        List<JSONObject> shown = new ArrayList<>();
        for (Object o : page.getJSONArray("content")) {
            JSONObject m = (JSONObject) o;
            shown.add(obj("id", m.get("id"), "title", m.get("title"), "content", m.get("content"), "createTime", m.get("createTime")));
            m.put("read", true);
        }
        page.put("content", shown);
        return obj("messagePage", page);
    }

    // ---------------------------------------------------------------- images, banners, home

    private JSONObject image(JSONObject b) {
        return obj("id", b.get("id"), "title", b.get("title"), "path", abs(b.getString("path")),
                "redirectUrl", b.get("redirectUrl"), "createTime", b.get("createTime"));
    }

    private JSONObject fund(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : banners) if ("fund".equals(b.getString("place"))) list.add(image(b));
        return obj("basicImageVOPage", page(list, r, "index", 20));
    }

    private JSONObject home() {
        List<JSONObject> bannerVOs = new ArrayList<>(), productVOs = new ArrayList<>();
        for (JSONObject b : banners) if ("home".equals(b.getString("place"))) bannerVOs.add(image(b));
        for (JSONObject p : products) if (p.getIntValue("pushAppHome") == 1) productVOs.add(productVO(p));
        return obj("bannerVOs", bannerVOs, "productVOs", productVOs);
    }

    // ---------------------------------------------------------------- products

    private JSONObject productVO(JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.putAll(p);
        o.put("remainAmount", p.getLongValue("targetAmount") - p.getLongValue("collectedAmount"));
        o.put("endDate", p.get("payBackDate"));
        o.put("productShowVO", obj("productId", p.get("id")));
        o.put("productBorrowVO", obj("borrowId", p.get("borrowId")));
        return o;
    }

    private JSONObject product(String id) {
        JSONObject p = find(products, "id", id);
        if (p == null) throw new Refused("0", "产品不存在");
        return p;
    }

    private static boolean open(int status) {
        return status == 2 || status == -5;
    }

    /** Filter status: "1" raising (2, -5), "0" earning (4–8, -2), "-1" ended (9, 3), else a list of statuses. */
    private static boolean statusIn(String filter, int s) {
        switch (filter) {
            case "": return true;
            case "1": return open(s);
            case "0": return s >= 4 && s <= 8 || s == -2;
            case "-1": return s == 9 || s == 3;
            default: return Arrays.asList(filter.split(",")).contains(String.valueOf(s));
        }
    }

    /** Filters: type, status, minDays ≤ deadline < maxDays, minRates ≤ rate < maxRates (fractions; 10 = 10 %). */
    private JSONObject productList(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : products) {
            int days = p.getIntValue("deadline");
            double rate = p.getDoubleValue("rate");
            if (!r.p("type").isEmpty() && !r.p("type").equals(p.getString("type"))) continue;
            if (!statusIn(r.p("status"), p.getIntValue("status"))) continue;
            if (!r.p("minDays").isEmpty() && days < Double.parseDouble(r.p("minDays"))) continue;
            if (!r.p("maxDays").isEmpty() && days >= Double.parseDouble(r.p("maxDays"))) continue;
            if (!r.p("minRates").isEmpty() && rate < fraction(r.p("minRates")) - 1e-9) continue;
            if (!r.p("maxRates").isEmpty() && rate >= fraction(r.p("maxRates")) - 1e-9) continue;
            list.add(productVO(p));
        }
        return obj("investmentPageVO", page(list, r, "page", 10));
    }

    private static double fraction(String s) {
        double d = Double.parseDouble(s);
        return d > 1 ? d / 100 : d;
    }

    private JSONObject productDetails(Req r) {
        return obj("productVO", productVO(product(r.p("productId"))));
    }

    private JSONObject productsIn(Integer... statuses) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : products) if (Arrays.asList(statuses).contains(p.getIntValue("status"))) list.add(productVO(p));
        return obj("productVOs", list);
    }

    private JSONObject investments(Req r) {
        JSONObject p = product(r.p("productId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getLongValue("productId") == p.getLongValue("id")) {
                JSONObject u = find(users, "id", o.get("userId"));
                list.add(obj("id", o.get("id"), "phone", mask(u.getString("phone")), "orderAmount", o.get("orderAmount"),
                        "createTime", o.get("createTime")));
            }
        }
        Collections.reverse(list);
        return obj("investmentPageVO", page(list, r, "page", 50));
    }

    // ---------------------------------------------------------------- orders

    private JSONObject orderVO(JSONObject o) {
        JSONObject p = find(products, "id", o.get("productId"));
        JSONObject u = find(users, "id", o.get("userId"));
        long amount = o.getLongValue("orderAmount");
        double rate = p.getDoubleValue("rate") + p.getDoubleValue("platformAddRate");
        return obj("id", o.get("id"), "orderAmount", amount, "status", o.get("status"), "createTime", o.get("createTime"),
                "productId", p.get("id"), "productName", p.get("name"), "redPacketId", o.get("redPacketId"),
                "expectProfit", Math.round(amount * rate * p.getIntValue("deadline") / 365),
                "userVO", obj("realname", u.getString("realname"), "phone", u.get("phone")), "productVO", productVO(p));
    }

    private JSONObject orderRecords(Req r) {
        JSONObject u = needUser(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getLongValue("userId") == u.getLongValue("id") && statusIn(r.p("status"), o.getIntValue("status"))) {
                list.add(orderVO(o));
            }
        }
        Collections.reverse(list);
        return obj("orderFormVOs", page(list, r, "page", 10));
    }

    /** Places an order: checks product, amount and coupon, then moves the money. */
    private JSONObject buy(Req r) {
        JSONObject u = needUser(r);
        JSONObject p = product(r.p("productId"));
        long amount = fen(r.p("amount"));
        long remain = p.getLongValue("targetAmount") - p.getLongValue("collectedAmount");
        if (!open(p.getIntValue("status")) || remain <= 0) throw new Refused("0", "产品已售罄");
        if (amount < p.getLongValue("minQuota")) throw new Refused("0", "投资金额不能低于起投金额" + p.getLongValue("minQuota") / 100 + "元");
        if (amount > remain) throw new Refused("0", "投资金额超过产品剩余可投金额");
        String couponId = r.p("userRedPacketIds").isEmpty() ? r.p("redPacketId") : r.p("userRedPacketIds").split(",")[0];
        JSONObject c = null;
        if (!couponId.isEmpty()) {
            c = find(coupons, "id", couponId);
            if (c == null || c.getLongValue("userId") != u.getLongValue("id") || couponStatus(c) != 1
                    || !fits(c, p) || amount < rule(c).getLongValue("orderFormAmountMin")) {
                throw new Refused("0", "该优惠券不可用");
            }
        }
        // An amount coupon (every kind but the rate coupon, 20) pays its amount of the order.
        long pay = c == null || redPacketVO(c).getIntValue("type") == 20 ? amount : Math.max(0, amount - redPacketVO(c).getLongValue("amount"));
        if (pay > u.getLongValue("poolAmount")) throw new Refused("2", "余额不足");
        u.put("poolAmount", u.getLongValue("poolAmount") - pay);
        p.put("collectedAmount", p.getLongValue("collectedAmount") + amount);
        if (amount == remain) p.put("status", 4);
        if (c != null) c.put("used", true);
        JSONObject o = obj("id", nextId(orders), "userId", u.get("id"), "productId", p.get("id"), "orderAmount", amount,
                "status", 4, "createTime", now(), "redPacketId", c == null ? null : c.get("id"));
        orders.add(o);
        trade(u, 3, pay, "投资" + p.getString("name"));
        return obj("msg", "购买成功", "orderFormVO", orderVO(o));
    }

    private Reply contract(Req r) {
        Map<String, String> c = new HashMap<>(r.params);
        contracts.add(c);
        return Reply.text("text/plain", base + "/esign/contract/" + contracts.size() + ".html");
    }

    private Reply contractPage(String path) {
        String digits = path.replaceAll("\\D", "");
        int n = digits.isEmpty() || digits.length() > 6 ? 0 : Integer.parseInt(digits);
        if (n < 1 || n > contracts.size()) return Reply.json(404, obj("code", "404", "msg", "合同不存在"));
        Map<String, String> c = contracts.get(n - 1);
        String[][] rows = {{"合同编号", "orderFormId"}, {"出借人", "userName"}, {"手机号", "userPhone"}, {"借款编号", "borrowId"},
                {"出借金额(元)", "amount"}, {"年化利率(%)", "rate"}, {"平台加息(%)", "platformAddRate"}, {"期限(天)", "deadline"},
                {"起息日", "startDateStr"}, {"到期日", "endDateStr"}, {"签约日", "signDateStr"}, {"平台", "platformName"},
                {"公司", "companyName"}, {"地址", "companyAddress"}};
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>服务协议</title></head><body><h1>服务协议</h1><table>");
        for (String[] row : rows) {
            String v = c.get(row[1]) == null ? "" : c.get(row[1]).replace("&", "&amp;").replace("<", "&lt;");
            html.append("<tr><th>").append(row[0]).append("</th><td>").append(v).append("</td></tr>");
        }
        return Reply.text("text/html", html.append("</table></body></html>").toString());
    }

    // ---------------------------------------------------------------- coupons

    /** 2 used, 3 expired (overdueDate passed), else 1 usable. */
    private int couponStatus(JSONObject c) {
        if (c.getBooleanValue("used")) return 2;
        return c.getString("overdueDate").compareTo(now()) < 0 ? 3 : 1;
    }

    private JSONObject redPacketVO(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(find(redPackets, "id", c.get("redPacketId")));
        o.put("timeLimitMin", c.get("createTime"));
        o.put("timeLimitMax", c.get("overdueDate"));
        return o;
    }

    private JSONObject rule(JSONObject c) {
        return find(redPackets, "id", c.get("redPacketId")).getJSONObject("redPacketRuleVO");
    }

    private boolean fits(JSONObject c, JSONObject p) {
        int days = p.getIntValue("deadline");
        return days >= rule(c).getIntValue("productDeadlineMin") && days <= rule(c).getIntValue("productDeadlineMax");
    }

    private JSONObject couponVO(JSONObject c) {
        return obj("id", c.get("id"), "status", couponStatus(c), "overdueDate", c.get("overdueDate"), "redPacketVO", redPacketVO(c));
    }

    private List<JSONObject> userCoupons(JSONObject u, String status) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : coupons) {
            if (c.getLongValue("userId") == u.getLongValue("id") && (status.isEmpty() || status.equals("" + couponStatus(c)))) list.add(c);
        }
        return list;
    }

    private JSONObject redPacketUse(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : userCoupons(needUser(r), r.p("status"))) {
            list.add(obj("redPacketId", c.getString("id"), "status", couponStatus(c), "redPacketVO", redPacketVO(c)));
        }
        return obj("redPacketUseVOs", list);
    }

    private JSONObject couponsForProduct(Req r) {
        JSONObject u = needUser(r), p = product(r.p("productId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : userCoupons(u, "1")) if (fits(c, p)) list.add(couponVO(c));
        return obj("userRedPacketVOs", page(list, r, "page", 10).get("content"));
    }

    private JSONObject couponsByTypeAndStatus(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : userCoupons(needUser(r), r.p("status"))) {
            if (r.p("type").isEmpty() || r.p("type").equals(redPacketVO(c).getString("type"))) list.add(couponVO(c));
        }
        return obj("userRedPacketVOs", page(list, r, "page", 10));
    }

    // ---------------------------------------------------------------- invites

    private long reward(JSONObject o) {
        return Math.round(o.getLongValue("orderAmount") * seed.getDoubleValue("inviteRewardRate"));
    }

    private JSONObject invitees(Req r) {
        JSONObject u = needUser(r);
        List<JSONObject> list = new ArrayList<>();
        long total = 0;
        for (JSONObject v : users) {
            if (v.getLongValue("inviterId") != u.getLongValue("id")) continue;
            long invest = 0, reward = 0;
            for (JSONObject o : orders) {
                if (o.getLongValue("userId") == v.getLongValue("id")) {
                    invest += o.getLongValue("orderAmount");
                    reward += reward(o);
                }
            }
            total += reward;
            list.add(obj("beInvitedUserId", v.get("id"), "phone", v.get("phone"), "realname", v.getString("realname"),
                    "createTime", v.get("createTime"), "investAmount", invest, "rewardAmount", reward));
        }
        return obj("totalRewardAmount", total, "beInvitedUserPage", page(list, r, "page", 20));
    }

    private JSONObject inviteeInvestments(Req r) {
        JSONObject v = find(users, "id", r.p("beInvitedUserId"));
        if (v == null) v = needUser(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getLongValue("userId") != v.getLongValue("id")) continue;
            JSONObject p = find(products, "id", o.get("productId"));
            list.add(obj("id", o.get("id"), "productName", p.get("name"), "orderAmount", o.get("orderAmount"),
                    "rate", p.get("rate"), "deadline", p.get("deadline"), "createTime", o.get("createTime"), "rewardAmount", reward(o)));
        }
        Collections.reverse(list);
        return obj("totalNum", list.size(), "investList", page(list, r, "page", 20));
    }

    // ---------------------------------------------------------------- helpers

    /** A refused operation: answered with HTTP 200 and its code/msg. */
    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An ok reply: code "1" and msg beside the body's fields (a body msg replaces the default). */
    private static Reply ok(JSONObject body) {
        JSONObject o = obj("code", "1", "msg", "成功");
        o.putAll(body);
        return Reply.json(200, o);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private List<JSONObject> arr(String key) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : seed.getJSONArray(key)) list.add((JSONObject) o);
        return list;
    }

    private static JSONObject find(List<JSONObject> list, String key, Object value) {
        if (value == null) return null;
        for (JSONObject o : list) if (value.toString().equals(o.getString(key))) return o;
        return null;
    }

    private static long nextId(List<JSONObject> list) {
        long max = 0;
        for (JSONObject o : list) max = Math.max(max, o.getLongValue("id"));
        return max + 1;
    }

    /** One page of items: page/index is 1-based, size defaults to the caller's usual size. */
    private static JSONObject page(List<JSONObject> items, Req r, String pageKey, int defSize) {
        int size = r.p("size").isEmpty() ? defSize : Math.max(1, Integer.parseInt(r.p("size")));
        int page = r.p(pageKey).isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.p(pageKey)));
        int from = Math.min(items.size(), (page - 1) * size);
        return obj("totalPages", (items.size() + size - 1) / size, "total", items.size(), "page", page, "size", size,
                "content", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
    }

    private static long fen(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Refused("0", "金额有误");
        }
    }

    private String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path;
    }

    private static String mask(String phone) {
        return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
