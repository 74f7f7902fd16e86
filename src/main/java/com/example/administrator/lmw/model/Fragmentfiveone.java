/*
 * Holds one product record for the finance screen as a mutable bean: a few display values come
 * first, then a long block of loan, debt, audit and tender attributes. No field is computed,
 * checked or linked to another; each setter replaces one field and each getter returns it
 * unchanged. Only borrowAmount, annualRate and schedules are double, so they read 0.0 when never
 * set, while all the other fields are Strings that read null until set. Instances are filled one
 * setter at a time and can be read in any order, since no call depends on another having run
 * first.
 */
package com.example.administrator.lmw.model;

/**
 * 理财界面实体类
 */
public class Fragmentfiveone {

    private String borrowTitle;//产品名称
    private String imgPath;//图片链接
    /**
     * Held as a double while borrowAmtText keeps a text form of the amount; the two are set
     * separately and nothing here keeps them in step, so code that updates one must update the
     * other itself.
     */
    private double borrowAmount;//产品金额
    /**
     * No unit or scale is applied: the setter stores exactly what it receives, and nothing relates
     * this double to the String rates minAnnualRate, maxAnnualRate or debtAnnualRate further down.
     */
    private double annualRate;//收益率
    /**
     * No bounds check is made, so a negative value or one above any display maximum is stored as
     * given, and a record that never had it set reads 0.0.
     */
    private double schedules;//产品进度
    private String borrowAmtText;//产品大小
    /**
     * Text value stored independently of the String deadline field below; setting one leaves the
     * other untouched.
     */
    private String deadlineValue;//产品期限

    /**
     * Returns the stored reference, which stays null until setDeadlineValue has been called.
     */
    public String getDeadlineValue() {
        return deadlineValue;
    }

    public void setDeadlineValue(String deadlineValue) {
        this.deadlineValue = deadlineValue;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public double getBorrowAmount() {
        return borrowAmount;
    }

    /**
     * Stores the value as given; NaN and infinite values are accepted too, because no check is
     * made.
     */
    public void setBorrowAmount(double borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public double getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(double annualRate) {
        this.annualRate = annualRate;
    }

    public double getSchedules() {
        return schedules;
    }

    public void setSchedules(double schedules) {
        this.schedules = schedules;
    }

    public String getBorrowAmtText() {
        return borrowAmtText;
    }

    public void setBorrowAmtText(String borrowAmtText) {
        this.borrowAmtText = borrowAmtText;
    }

    /**
     * This field and all those after it are Strings, including amounts, rates, counts and times,
     * so any arithmetic needs parsing first, and a null, empty or non-numeric value would make
     * Double.parseDouble throw at that point.
     */
    private String advenceFee;//加息费用
    private String auditFullTime;//审核满标审核时间
    private String auditOpinion;//审核意见
    private String auditStep;//审核进度
    private String auditTime;//时间
    private String autoBidEnableTime;//自动投标时间
    private String borrowInfo;//借款描述
    private String borrowNo;//借款编号
    private String borrowStatus;//借款状态
    private String borrowType;//借款类型
    private String borrowUse;//借款用途
    private String borrowWay;//借款方式
    /**
     * Kept as a String here, while Investmenttwo keeps its deadline as a double, so a value moved
     * between the two classes needs converting.
     */
    private String deadline;//期限
    private String debtAgreementNo;//债权协议编号
    private String debtAnnualRate;//债权年利率
    private String debtEndTime;//债券结束时间
    private String debtPrincipal;//债权本金
    private String debtRepayWay;//债券还款方式
    private String debtStartTime;//债券开始时间
    private String detail;//借款详情
    private String downDate;//倒计时时间
    private String downTender;//倒计时投标
    private String firstRepayTime;//首次还款时间
    private String fullTenderTime;//满标时间
    private String guaranteeId;//担保公司id
    /**
     * hasDeadline, hasInvestAmount and hasPWD are Strings rather than booleans, so tests on them
     * must compare text and must allow for null when the field was never set.
     */
    private String hasDeadline;
    private String hasInvestAmount;
    private String hasPWD;
    /**
     * Identifier kept as text; Investmenttwo stores its id fields as doubles, so comparing an id
     * here with one there needs converting one side, and "37" will not equal the text "37.0".
     */
    private String id;
    private String investAmt;
    private String investNum;
    private String investPWD;
    /**
     * isAutoBid, isDayThe and isShow are plain Strings, so equals on the text is the only
     * comparison available; "1" and "1.0" would not match.
     */
    private String isAutoBid;
    private String isDayThe;
    private String isShow;
    private String lockEndTime;
    private String lockStaTime;
    private String manageFee;
    private String matchAmt;
    private String matchStatus;
    /**
     * The max and min rates and tendered sums arrive as separate Strings; nothing here checks that
     * a minimum is not above its maximum.
     */
    private String maxAnnualRate;
    private String maxTenderedSum;
    private String minAnnualRate;
    private String minTenderedSum;
    private String originalAmount;
    private String overTime;
    private String paymentMode;
    private String productType;
    private String projectReport;
    private String projectType;
    private String publishIP;
    private String publishTime;
    private String publisher;
    private String purpose;
    private String raiseTerm;
    /**
     * remainTimeEnd and remainTimeStart are separate Strings with no ordering check between them.
     */
    private String remainTimeEnd;
    private String remainTimeStart;
    private String repaymentFrom;
    private String special;
    private String tapeText;
    private String tapeURL;
    private String tenderTime;
    private String ticheng;
    private String videoTime;
    private String visitors;

    /**
     * Accessor names keep the field spellings, such as advence, lockSta and ticheng, so calling
     * code must use those exact names.
     */
    public String getAdvenceFee() {
        return advenceFee;
    }

    /**
     * Setters store the given reference with no check, so the last call wins and passing null
     * clears the field.
     */
    public void setAdvenceFee(String advenceFee) {
        this.advenceFee = advenceFee;
    }

    public String getAuditFullTime() {
        return auditFullTime;
    }

    public void setAuditFullTime(String auditFullTime) {
        this.auditFullTime = auditFullTime;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditStep() {
        return auditStep;
    }

    public void setAuditStep(String auditStep) {
        this.auditStep = auditStep;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAutoBidEnableTime() {
        return autoBidEnableTime;
    }

    public void setAutoBidEnableTime(String autoBidEnableTime) {
        this.autoBidEnableTime = autoBidEnableTime;
    }

    public String getBorrowInfo() {
        return borrowInfo;
    }

    public void setBorrowInfo(String borrowInfo) {
        this.borrowInfo = borrowInfo;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(String borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public String getBorrowUse() {
        return borrowUse;
    }

    public void setBorrowUse(String borrowUse) {
        this.borrowUse = borrowUse;
    }

    public String getBorrowWay() {
        return borrowWay;
    }

    public void setBorrowWay(String borrowWay) {
        this.borrowWay = borrowWay;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDebtAgreementNo() {
        return debtAgreementNo;
    }

    public void setDebtAgreementNo(String debtAgreementNo) {
        this.debtAgreementNo = debtAgreementNo;
    }

    public String getDebtAnnualRate() {
        return debtAnnualRate;
    }

    public void setDebtAnnualRate(String debtAnnualRate) {
        this.debtAnnualRate = debtAnnualRate;
    }

    public String getDebtEndTime() {
        return debtEndTime;
    }

    public void setDebtEndTime(String debtEndTime) {
        this.debtEndTime = debtEndTime;
    }

    public String getDebtPrincipal() {
        return debtPrincipal;
    }

    public void setDebtPrincipal(String debtPrincipal) {
        this.debtPrincipal = debtPrincipal;
    }

    public String getDebtRepayWay() {
        return debtRepayWay;
    }

    public void setDebtRepayWay(String debtRepayWay) {
        this.debtRepayWay = debtRepayWay;
    }

    public String getDebtStartTime() {
        return debtStartTime;
    }

    public void setDebtStartTime(String debtStartTime) {
        this.debtStartTime = debtStartTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDownDate() {
        return downDate;
    }

    public void setDownDate(String downDate) {
        this.downDate = downDate;
    }

    public String getDownTender() {
        return downTender;
    }

    public void setDownTender(String downTender) {
        this.downTender = downTender;
    }

    public String getFirstRepayTime() {
        return firstRepayTime;
    }

    public void setFirstRepayTime(String firstRepayTime) {
        this.firstRepayTime = firstRepayTime;
    }

    public String getFullTenderTime() {
        return fullTenderTime;
    }

    public void setFullTenderTime(String fullTenderTime) {
        this.fullTenderTime = fullTenderTime;
    }

    public String getGuaranteeId() {
        return guaranteeId;
    }

    public void setGuaranteeId(String guaranteeId) {
        this.guaranteeId = guaranteeId;
    }

    public String getHasDeadline() {
        return hasDeadline;
    }

    public void setHasDeadline(String hasDeadline) {
        this.hasDeadline = hasDeadline;
    }

    public String getHasInvestAmount() {
        return hasInvestAmount;
    }

    public void setHasInvestAmount(String hasInvestAmount) {
        this.hasInvestAmount = hasInvestAmount;
    }

    public String getHasPWD() {
        return hasPWD;
    }

    public void setHasPWD(String hasPWD) {
        this.hasPWD = hasPWD;
    }

    /**
     * Returns null for a record whose id was never set, so code using it as a map key or in equals
     * must handle that case.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Text amount; compare or add it only after parsing, since string order puts "100" before
     * "20".
     */
    public String getInvestAmt() {
        return investAmt;
    }

    public void setInvestAmt(String investAmt) {
        this.investAmt = investAmt;
    }

    public String getInvestNum() {
        return investNum;
    }

    public void setInvestNum(String investNum) {
        this.investNum = investNum;
    }

    public String getInvestPWD() {
        return investPWD;
    }

    public void setInvestPWD(String investPWD) {
        this.investPWD = investPWD;
    }

    public String getIsAutoBid() {
        return isAutoBid;
    }

    public void setIsAutoBid(String isAutoBid) {
        this.isAutoBid = isAutoBid;
    }

    public String getIsDayThe() {
        return isDayThe;
    }

    public void setIsDayThe(String isDayThe) {
        this.isDayThe = isDayThe;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    /**
     * Stores the text as given; no date format is assumed, parsed or checked here, so an
     * unparseable time is only found by code that reads it.
     */
    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public String getLockStaTime() {
        return lockStaTime;
    }

    public void setLockStaTime(String lockStaTime) {
        this.lockStaTime = lockStaTime;
    }

    public String getManageFee() {
        return manageFee;
    }

    public void setManageFee(String manageFee) {
        this.manageFee = manageFee;
    }

    public String getMatchAmt() {
        return matchAmt;
    }

    public void setMatchAmt(String matchAmt) {
        this.matchAmt = matchAmt;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMaxAnnualRate() {
        return maxAnnualRate;
    }

    public void setMaxAnnualRate(String maxAnnualRate) {
        this.maxAnnualRate = maxAnnualRate;
    }

    public String getMaxTenderedSum() {
        return maxTenderedSum;
    }

    public void setMaxTenderedSum(String maxTenderedSum) {
        this.maxTenderedSum = maxTenderedSum;
    }

    public String getMinAnnualRate() {
        return minAnnualRate;
    }

    public void setMinAnnualRate(String minAnnualRate) {
        this.minAnnualRate = minAnnualRate;
    }

    public String getMinTenderedSum() {
        return minTenderedSum;
    }

    public void setMinTenderedSum(String minTenderedSum) {
        this.minTenderedSum = minTenderedSum;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProjectReport() {
        return projectReport;
    }

    public void setProjectReport(String projectReport) {
        this.projectReport = projectReport;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getPublishIP() {
        return publishIP;
    }

    public void setPublishIP(String publishIP) {
        this.publishIP = publishIP;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getRaiseTerm() {
        return raiseTerm;
    }

    public void setRaiseTerm(String raiseTerm) {
        this.raiseTerm = raiseTerm;
    }

    public String getRemainTimeEnd() {
        return remainTimeEnd;
    }

    public void setRemainTimeEnd(String remainTimeEnd) {
        this.remainTimeEnd = remainTimeEnd;
    }

    public String getRemainTimeStart() {
        return remainTimeStart;
    }

    public void setRemainTimeStart(String remainTimeStart) {
        this.remainTimeStart = remainTimeStart;
    }

    public String getRepaymentFrom() {
        return repaymentFrom;
    }

    public void setRepaymentFrom(String repaymentFrom) {
        this.repaymentFrom = repaymentFrom;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getTapeText() {
        return tapeText;
    }

    public void setTapeText(String tapeText) {
        this.tapeText = tapeText;
    }

    public String getTapeURL() {
        return tapeURL;
    }

    public void setTapeURL(String tapeURL) {
        this.tapeURL = tapeURL;
    }

    /**
     * Time values such as this one are returned as raw text, exactly as they were set.
     */
    public String getTenderTime() {
        return tenderTime;
    }

    public void setTenderTime(String tenderTime) {
        this.tenderTime = tenderTime;
    }

    public String getTicheng() {
        return ticheng;
    }

    public void setTicheng(String ticheng) {
        this.ticheng = ticheng;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getVisitors() {
        return visitors;
    }

    /**
     * The class overrides neither equals, hashCode nor toString, so two records with identical
     * fields are still unequal and print as the class name plus a hash code.
     */
    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }
}
