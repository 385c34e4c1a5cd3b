/*
 * Stand-in for the order (billing) server behind SpApi, which can't be had here. Billing is not
 * rebuilt: getOrderCAP always answers "not entitled" and orderCAP always refuses the code. It makes
 * no key and takes no code.
 */
package stubs;

import java.util.LinkedHashMap;
import java.util.Map;

class OrderServer extends StubServer {

    @Override
    Reply handle(String path, Map<String, String> query) {
        switch (path) {
            case "woyueduyxq/getOrderCAP.wckj":
                return Reply.json(answer("20001", "您还没有兑换使用权益"));
            case "woyueduyxq/orderCAP.wckj":
                return Reply.json(answer("20002", "兑换码无效"));
            default:
                return Reply.notFound();
        }
    }

    private static Map<String, String> answer(String code, String msg) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("resultCode", code);
        map.put("resultMsg", msg);
        return map;
    }
}
