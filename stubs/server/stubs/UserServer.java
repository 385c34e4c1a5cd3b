/*
 * Replacement for the user server behind UserApi, which can't be had here. Accounts live in memory
 * for as long as the server runs. sendCode stands in for the SMS: it prints the code on this
 * console. Success is Code "10000", as the screens check.
 */
package stubs;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

class UserServer extends StubServer {

    private static final String OK = "10000";

    private static final class Account {
        String pass;
        String appId;
        int isVip;
        String overDate = "";
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    /** The last code sent to this phone, as the SMS would show it. */
    String lastCode(String phone) {
        return codes.get(phone);
    }

    @Override
    Reply handle(String path, Map<String, String> query) {
        String phone = query.get("m");
        if (phone == null || phone.isEmpty()) {
            return Reply.json(answer("10001", "请输入电话号码", null));
        }
        Account account = accounts.get(phone);
        switch (path) {
            case "UserRegister.aspx": {
                if (account != null) return Reply.json(answer("10002", "该号码已注册", null));
                account = new Account();
                account.pass = query.get("pass");
                account.appId = query.get("app");
                accounts.put(phone, account);
                return Reply.json(answer(OK, "注册成功", null));
            }
            case "login.aspx":
                if (account == null || !account.pass.equals(query.get("pass"))) {
                    return Reply.json(answer("10003", "用户名或密码错误", null));
                }
                return Reply.json(answer(OK, "登录成功", userInfo(phone, account)));
            case "SendVerificationCode.aspx": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[user server] code for " + phone + ": " + code);
                return Reply.json(answer(OK, "验证码已发送", null));
            }
            case "CheckCode.aspx":
                if (!query.getOrDefault("v", "").equals(codes.get(phone))) {
                    return Reply.json(answer("10004", "验证码错误", null));
                }
                return Reply.json(answer(OK, "验证成功", null));
            case "UpdatePass.aspx":
                if (account == null) return Reply.json(answer("10005", "该号码未注册", null));
                account.pass = query.get("pass");
                codes.remove(phone);
                return Reply.json(answer(OK, "密码已修改", userInfo(phone, account)));
            case "UpdateIsVip.aspx":
                if (account == null) return Reply.json(answer("10005", "该号码未注册", null));
                account.isVip = 1;
                account.overDate = LocalDate.now().plusDays(intParam(query, "day")).toString();
                return Reply.json(answer(OK, "已开通", userInfo(phone, account)));
            default:
                return Reply.notFound();
        }
    }

    private static Map<String, Object> answer(String code, String msg, Map<String, Object> userInfo) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Code", code);
        map.put("Msg", msg);
        if (userInfo != null) map.put("UserInfo", userInfo);
        return map;
    }

    private static Map<String, Object> userInfo(String phone, Account account) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Mobile", phone);
        map.put("AppId", account.appId);
        map.put("IsVip", account.isVip);
        map.put("OverDate", account.overDate);
        return map;
    }
}
