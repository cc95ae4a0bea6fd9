// Stand-in for the app's backend, written from the app's callers: saasapi (account, user centre) and biapi.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.StubBackend.*;
import static java.nio.charset.StandardCharsets.UTF_8;

final class SaasApi {
    static void routes() {
        on("saasapi", "account/Init", r -> obj("isAuthentication", config.get("isAuthentication")));
        on("saasapi", "account/login", r -> {
            JSONObject u = need(users, "userName", r.s("userName"), "该账号未注册");
            if (!u.getString("$password").equals(r.s("passWord")))
                throw fail("密码错误");
            return u;
        });
        on("saasapi", "usercenter/userinfo", r -> need(users, "userId", r.i("userId"), "用户不存在"));
        on("saasapi", "account/Termsofuse", r -> obj("description", config.get("terms")));
        on("saasapi", "account/SendSmsEx", r -> {
            String phone = r.s("userName");
            if (phone == null)
                throw fail("请输入手机号");
            boolean registered = find(users, "userName", phone) != null;
            if (registered && !r.b("UserExits"))
                throw fail("该手机号已注册");
            if (!registered && r.b("UserExits"))
                throw fail("该手机号未注册");
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return ok("验证码已发送");
        });
        on("saasapi", "account/RestPwd", r -> {
            JSONObject u = need(users, "userName", r.s("userName"), "该手机号未注册");
            useSms(r);
            u.put("$password", password(r.s("password")));
            return ok("true");
        });
        on("saasapi", "account/Register", r -> {
            String phone = r.s("userName");
            if (phone == null || find(users, "userName", phone) != null)
                throw fail(phone == null ? "请输入手机号" : "该手机号已注册");
            String pwd = password(r.s("passWord"));
            useSms(r);
            int eid = id(), uid = id();
            enterprises.add(obj("enterpriseId", eid, "name", r.s("company"), "status", 0, "$code", "E" + eid, "$regName", r.s("company")));
            JSONObject u = obj("userId", uid, "userName", phone, "$password", pwd, "balance", 0, "enterpriseId", eid, "enterpriseStr", "E" + eid, "userCode", "U" + uid);
            users.add(u);
            return u;
        });
        on("saasapi", "account/GetEnterprise", r -> need(enterprises, "enterpriseId", r.i("enterpriseId"), "企业不存在"));
        on("saasapi", "UserCenter/UpdatePassword", r -> {
            JSONObject u = need(users, "userName", r.s("userName"), "用户不存在");
            if (!u.getString("$password").equals(r.s("oldpwd")))
                throw fail("原密码错误");
            u.put("$password", password(r.s("newPwd")));
            return ok("true");
        });
        on("saasapi", "UserCenter/UploadImage", r -> {
            String path = saveImage(r.s("image"), r.s("fileName"));
            if (path == null)
                throw fail("图片不能为空");
            return obj("data", path);
        });
        on("saasapi", "UserCenter/Authentic", r -> {
            String path = r.s("tempFile") + "T_" + r.s("fileName");
            if (!images.containsKey(path))
                throw fail("请先上传营业执照");
            JSONObject e = find(enterprises, "enterpriseId", r.i("enterpriseId"));
            if (e == null)
                e = need(enterprises, "enterpriseId", need(users, "userId", r.i("userId"), "用户不存在").get("enterpriseId"), "企业不存在");
            e.put("name", r.s("enterPriseName"));
            e.put("businessLicense", path);
            e.put("status", 3);
            e.put("$asked", false);
            return ok("提交成功");
        });
        on("saasapi", "UserCenter/AuthenticationResult", r -> {
            JSONObject e = need(enterprises, "enterpriseId", r.i("enterpriseId"), "企业不存在");
            // 审核在提交后的第二次查询时出结果: 名称与注册时填写的一致则通过, 否则拒绝并给出原因
            if (e.getIntValue("status") == 3 && !e.getBooleanValue("$asked"))
                e.put("$asked", true);
            else if (e.getIntValue("status") == 3) {
                boolean same = e.getString("name").equals(e.getString("$regName"));
                e.put("status", same ? 1 : 2);
                e.put("$reason", same ? null : "企业名称与注册时填写的不一致");
            }
            return obj("audit", e.get("status"), "message", e.get("$reason"));
        });
        on("saasapi", "UserCenter/IndexBaner", r -> {
            JSONArray res = new JSONArray();
            for (JSONObject a : list(adSlots.get(0).getJSONArray("advertisement")))
                res.add(obj("id", a.get("id"), "pic", a.get("image"), "url", a.get("url")));
            return res;
        });
        on("saasapi", "app/updateinfo", r -> config.get("update"));
        // 更新包: 替身给不出本应用签过名的包, 给一个写明版本的zip, 装不装由应用自己的包名与签名校验裁定
        on("saasapi", "app/download/YS56SAAS.apk", r -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(config.getJSONObject("update").getString("versionNum").getBytes(UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });

        on("biapi", "users/getsaasuser", r -> {
            if (find(enterprises, "$code", r.header("YSWL_SAAS_EnterpriseID")) == null)
                throw fail("请先登录");
            String month = time(0).substring(0, 7);
            double amount = 0;
            int count = 0, stock = 0;
            Set<Object> buyers = new HashSet<>();
            for (JSONObject o : orders) {
                if (o.getIntValue("mainStatus") != 3 && o.getString("time").startsWith(month)) {
                    amount += o.getDoubleValue("allprice");
                    count++;
                    buyers.add(o.get("buyerId"));
                }
            }
            for (JSONObject p : products)
                for (JSONObject s : skus(p))
                    stock += stock(p, code(p, s), -1);
            return obj("CurrentMonthAmount", r2(amount), "CurrentMonthCount", count, "YesterdayCount", buyers.size(),
                    "SevenDayCount", customers.size(), "SendCount", stock);
        });
    }

    private static String password(String pwd) {
        if (pwd == null)
            throw fail("密码不能为空");
        return pwd;
    }

    /** 核对并用掉该手机号的验证码 */
    private static void useSms(Req r) {
        String code = r.s("SMSCode");
        if (code == null || !code.equals(smsCodes.get(r.s("userName"))))
            throw fail("验证码错误");
        smsCodes.remove(r.s("userName"));
    }
}
