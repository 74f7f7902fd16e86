/*
 * Turns each server reply's JSON text into its reply model with Gson, one static method per reply
 * type, each building a new Gson. Gson fills fields by name: a key missing from the JSON leaves
 * the field at its default (0 for returnCode, null for returnMsg and returnData), and a key with
 * no matching field is dropped. The methods hold no state, so they can be called from any response
 * callback.
 */
package com.example.administrator.lmw.tool;

import com.example.administrator.lmw.model.AccountsDetailModel;
import com.example.administrator.lmw.model.AddCardModel;
import com.example.administrator.lmw.model.BankCardModel;
import com.example.administrator.lmw.model.FragmentEightModel;
import com.example.administrator.lmw.model.FragmentOneModel;
import com.example.administrator.lmw.model.FragmentThreeModel;
import com.example.administrator.lmw.model.FragmentfiveModel;
import com.example.administrator.lmw.model.InvestmentModel;
import com.example.administrator.lmw.model.Loginmodel;
import com.example.administrator.lmw.model.PasswordModel;
import com.example.administrator.lmw.model.PayModel;
import com.example.administrator.lmw.model.PerferentialModel;
import com.example.administrator.lmw.model.PersonModel;
import com.example.administrator.lmw.model.ProjectDetailsOneModel;
import com.example.administrator.lmw.model.ProjectDetailsThreeModel;
import com.example.administrator.lmw.model.RechargeModel;
import com.example.administrator.lmw.model.Rechargethree;
import com.example.administrator.lmw.model.RepayModel;
import com.example.administrator.lmw.model.SendCode;
import com.example.administrator.lmw.model.TenderModel;
import com.example.administrator.lmw.model.WithdrawModel;
import com.google.gson.Gson;

/**
 * json解析
 */
public class Gsonjson {
    //发送验证码
    public static SendCode getsendcode(String json) {
        // A null or empty json string gives null instead of a model, and malformed JSON throws
        // JsonSyntaxException, so a caller that goes straight to getReturnCode() on the result has
        // to handle both cases.
        return new Gson().fromJson(json, SendCode.class);
    }

    //实名认证
    public static PersonModel getperson(String json) {
        return new Gson().fromJson(json, PersonModel.class);
    }

    //账户明细
    public static AccountsDetailModel getaccountdetail(String json) {
        return new Gson().fromJson(json, AccountsDetailModel.class);
    }

    //银行列表
    public static AddCardModel getaddcard(String json) {
        // Each array element fills one AddCardone's name and code; any other keys in an element
        // are dropped.
        return new Gson().fromJson(json, AddCardModel.class);
    }

    //只看返回码的请求
    public static PasswordModel getpassword(String json) {
        // PasswordModel has no returnData field, so whatever data such a reply carries is skipped
        // and only the code and message remain.
        return new Gson().fromJson(json, PasswordModel.class);
    }

    //银行卡
    public static BankCardModel getbankcard(String json) {
        // returnData becomes a list of Withdrawtwo, one per element; an empty array gives an empty
        // list, while a missing key gives null, so callers have to tell the two apart.
        return new Gson().fromJson(json, BankCardModel.class);
    }

    //投资
    public static PayModel getpay(String json) {
        return new Gson().fromJson(json, PayModel.class);
    }

    //用户信息
    public static Loginmodel getlogin(String json) {
        return new Gson().fromJson(json, Loginmodel.class);
    }

    //项目详情
    public static ProjectDetailsOneModel getprojectdetails(String json) {
        return new Gson().fromJson(json, ProjectDetailsOneModel.class);
    }

    //债权转让详情
    public static ProjectDetailsThreeModel getprojectthree(String json) {
        return new Gson().fromJson(json, ProjectDetailsThreeModel.class);
    }

    //充值下单
    public static RechargeModel getrecharge(String json) {
        return new Gson().fromJson(json, RechargeModel.class);
    }

    //充值信息
    public static Rechargethree getrechargetthree(String json) {
        return new Gson().fromJson(json, Rechargethree.class);
    }

    //提现
    public static WithdrawModel getwithdraw(String json) {
        // A returnCode sent as a quoted number still fills the int field, e.g. "0" becomes 0, but
        // a non-numeric string there throws JsonSyntaxException.
        return new Gson().fromJson(json, WithdrawModel.class);
    }

    //我的账户
    public static FragmentThreeModel getfragmentthree(String json) {
        return new Gson().fromJson(json, FragmentThreeModel.class);
    }

    //项目列表
    public static FragmentfiveModel getfragmentfive(String json) {
        return new Gson().fromJson(json, FragmentfiveModel.class);
    }

    //债权转让列表
    public static FragmentEightModel getfragmenteight(String json) {
        return new Gson().fromJson(json, FragmentEightModel.class);
    }

    //投资记录
    public static InvestmentModel getinvestment(String json) {
        return new Gson().fromJson(json, InvestmentModel.class);
    }

    //红包、现金券
    public static PerferentialModel getperferential(String json) {
        return new Gson().fromJson(json, PerferentialModel.class);
    }

    //首页
    public static FragmentOneModel getfragmentone(String json) {
        return new Gson().fromJson(json, FragmentOneModel.class);
    }

    //项目投资记录
    public static TenderModel gettender(String json) {
        return new Gson().fromJson(json, TenderModel.class);
    }

    //还款计划
    public static RepayModel getrepay(String json) {
        return new Gson().fromJson(json, RepayModel.class);
    }
}
