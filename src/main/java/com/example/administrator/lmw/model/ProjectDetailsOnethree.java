/*
 * Holds a flat record of personal, contact, identity and financial-profile values for one person,
 * all 23 of them as Strings with no parsing, validation or defaults. Values enter only through the
 * setters and leave unchanged through the getters, so any stored text comes back exactly as given
 * and any unset field reads back as null. ProjectDetailsOnetwo pairs one of these records with a
 * ProjectDetailsOneone under its tPerson field.
 */
package com.example.administrator.lmw.model;

/**
 * There is no constructor, so an instance is built with the implicit no-argument one and filled
 * one field at a time, and no field depends on another.
 */
public class ProjectDetailsOnethree {
    private String address;
    /**
     * age and birthday are stored separately and never checked against each other, so they can
     * disagree if the incoming values do.
     */
    private String age;
    private String auditStatus;
    private String bankAccount;
    private String bankCard;
    private String birthday;
    private String car;
    private String credit;
    /**
     * custId and id are independent values, and neither setter derives one from the other.
     */
    private String custId;
    private String education;
    private String household;
    private String housing;
    private String id;
    private String idNo;
    /**
     * isAuth and auditStatus are raw text, so a caller comparing them must match the exact string
     * that was set, or handle null for a value that was never set.
     */
    private String isAuth;
    private String marriage;
    private String personalHead;
    /**
     * qq and telephone are Strings rather than numbers, which keeps leading zeros and any
     * non-digit characters intact.
     */
    private String qq;
    private String realName;
    private String registedPlaceCity;
    private String registedPlacePro;
    private String sex;
    private String telephone;

    /**
     * Setters accept null and empty strings without complaint and simply overwrite the previous
     * value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHousehold(String household) {
        this.household = household;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setPersonalHead(String personalHead) {
        this.personalHead = personalHead;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegistedPlaceCity(String registedPlaceCity) {
        this.registedPlaceCity = registedPlaceCity;
    }

    public void setRegistedPlacePro(String registedPlacePro) {
        this.registedPlacePro = registedPlacePro;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Getters return the stored reference and have no side effects, so they can be called in any
     * order and any number of times.
     */
    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCar() {
        return car;
    }

    public String getCredit() {
        return credit;
    }

    public String getCustId() {
        return custId;
    }

    public String getEducation() {
        return education;
    }

    public String getHousehold() {
        return household;
    }

    public String getHousing() {
        return housing;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getPersonalHead() {
        return personalHead;
    }

    public String getQq() {
        return qq;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegistedPlaceCity() {
        return registedPlaceCity;
    }

    public String getRegistedPlacePro() {
        return registedPlacePro;
    }

    public String getSex() {
        return sex;
    }

    public String getTelephone() {
        return telephone;
    }
}
