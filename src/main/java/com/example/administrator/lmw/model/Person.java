/*
 * Holds one person's profile as String fields, each written and read through a plain setter and
 * getter that store and return the value unchanged. No constructor is declared, so every field is
 * null until it is set, and the setters can be called in any order. Nothing validates or converts
 * input, so numeric or date-like values such as age and birthday are kept as text exactly as
 * supplied.
 */
package com.example.administrator.lmw.model;

public class Person {
    private String idNo;
    private String custId;
    private String car;
    private String registedPlaceCity;
    /**
     * Kept as free text with no format imposed; deriving an age from it would need parsing that
     * this class does not do.
     */
    private String birthday;
    private String sex;
    private String housing;
    private String household;
    private String registedPlacePro;
    private String marriage;
    private String education;
    private String bankCard;
    private String id;
    private String auditStatus;
    private String isAuth;
    private String address;
    /**
     * Stored separately from birthday and also as text; nothing here keeps the two consistent, so
     * they can disagree.
     */
    private String age;
    private String personalHead;
    private String realName;
    private String credit;
    private String telephone;
    private String qq;
    private String bankAccount;

    /**
     * Each setter replaces the field with the argument, including null or an empty string, with no
     * trimming.
     */
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setRegistedPlaceCity(String registedPlaceCity) {
        this.registedPlaceCity = registedPlaceCity;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public void setHousehold(String household) {
        this.household = household;
    }

    public void setRegistedPlacePro(String registedPlacePro) {
        this.registedPlacePro = registedPlacePro;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Accepts any text; turning it into a number with Integer.parseInt would throw
     * NumberFormatException for a value such as "25.5" or for null input.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setPersonalHead(String personalHead) {
        this.personalHead = personalHead;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Getters return the stored reference itself; since String is immutable, callers cannot alter
     * the profile through it.
     */
    public String getIdNo() {
        return idNo;
    }

    public String getCustId() {
        return custId;
    }

    public String getCar() {
        return car;
    }

    public String getRegistedPlaceCity() {
        return registedPlaceCity;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getHousing() {
        return housing;
    }

    public String getHousehold() {
        return household;
    }

    public String getRegistedPlacePro() {
        return registedPlacePro;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getEducation() {
        return education;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getId() {
        return id;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Returned as text, not a boolean, so any check on it must compare strings.
     */
    public String getIsAuth() {
        return isAuth;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getPersonalHead() {
        return personalHead;
    }

    public String getRealName() {
        return realName;
    }

    public String getCredit() {
        return credit;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getQq() {
        return qq;
    }

    /**
     * Like the other getters it has no side effects, and repeated calls return the same reference
     * until setBankAccount is called again.
     */
    public String getBankAccount() {
        return bankAccount;
    }
}
