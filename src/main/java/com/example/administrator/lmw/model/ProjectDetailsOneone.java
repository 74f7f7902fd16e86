/*
 * Holds one record of detail values as private fields, with public setters and getters that only
 * assign and return, with no validation, conversion or side effect. Most values are Strings.
 * annualRate, investAmt and schedules are double and downTender is int, so those four read as 0.0
 * or 0 until set and can never be null, while every String reads as null until set. The setters
 * come first and the getters after them, and each setter and getter touches only its own field.
 * With no declared constructor, an instance comes from Java's implicit no-argument constructor and
 * is filled by setter calls in any order.
 */
package com.example.administrator.lmw.model;

/**
 * Declares no equals, hashCode or toString, so instances compare by identity and print as the type
 * name plus a hash code.
 */
public class ProjectDetailsOneone {
    /**
     * The id and the other identifiers are text, so two ids match only if their strings are equal
     * under equals, with no numeric normalizing.
     */
    private String id;
    private String borrowTitle;
    private String isShow;
    /**
     * annualRate is a double, while maxAnnualRate, minAnnualRate, debtAnnualRate and addRate are
     * Strings. Comparing it with them needs parsing first: for example, Double.parseDouble("8.5")
     * gives 8.5, which can then be set against annualRate.
     */
    private double   annualRate;
    private String  matchAmt;
    private String borrowNo;
    private String borrowAmount;
    private String   originalAmount;
    /**
     * investAmt is a double, while borrowAmount, originalAmount, matchAmt and hasInvestAmount are
     * Strings, so sums across them need each String parsed first.
     */
    private double  investAmt;
    private String  raiseTerm;
    private String  tenderTime;
    /**
     * schedules is a double here, but the field of the same name in ProjectDetailsOnefour is a
     * String, so copying between the two classes needs an explicit conversion such as
     * Double.parseDouble or String.valueOf.
     */
    private double schedules;
    private String borrowWay;
    private String deadlineValue;
    private String  repaymentFrom;
    private String deadline;
    private String borrowType;
    private String paymentMode;
    private String paymentModeValue;
    private String borrowStatus;
    private String hasDeadline;
    private String borrowUse;
    private String overTime;
    private String isDayThe;
    private String lockStaTime;
    private String   lockEndTime;
    /**
     * An int, so it holds whole numbers only. Because setDownTender takes a primitive, passing it
     * a null Integer throws NullPointerException during unboxing.
     */
    private int downTender;
    private String downDate;
    private String  fullTenderTime ;
    private String matchStatus;
    private String ticheng;
    private String hasInvestAmount;
    /**
     * hasPWD and investPWD are stored and returned as plain Strings, like every other field; this
     * class neither checks nor transforms them.
     */
    private String hasPWD;
    private String investPWD;
    private String borrowInfo;
    /**
     * The paired min and max values are stored independently and never compared. For example, a
     * minTenderedSum of "500" with a maxTenderedSum of "100" is accepted exactly as set.
     */
    private String maxAnnualRate;
    private String minAnnualRate;
    private String maxTenderedSum;
    private String minTenderedSum;
    private String projectType;
    private String investNum;
    private String publisher;
    private String manageFee;
    private String guaranteeId;
    private String advenceFee;
    private String visitors;
    private String publishIP;
    /**
     * Times such as publishTime, auditTime and the lock, debt and remain times are text in
     * whatever format they were set with; nothing here parses them or checks that start comes
     * before end.
     */
    private String publishTime;
    private String isAutoBid;
    private String autoBidEnableTime;
    private String borrowAmtText;
    private String auditStep;
    private String auditOpinion;
    private String auditFullTime;
    private String auditTime;
    private String productType;
    private String debtPrincipal;
    private String debtAnnualRate;
    private String debtRepayWay;
    private String debtStartTime;
    private String debtEndTime;
    private String debtAgreementNo;
    private String addRate;
    private String  projectReport;
    private String videoTime;
    private String tapeText;
    private String special;
    /**
     * tapeURL and imgPath are plain text; nothing here checks that they form a valid URL or path.
     */
    private String tapeURL;

    private String imgPath;
    private String firstRepayTime;
    private String detail;
    /**
     * remainTimeStart and remainTimeEnd are separate Strings with no check of their format or of
     * their order relative to each other.
     */
    private String remainTimeStart;
    private String remainTimeEnd;
    private String objective;

    /**
     * Each setter assigns its argument as given; for String fields a null argument simply clears
     * the field, and a later call overwrites an earlier one.
     */
    public void setAddRate(String addRate) {
        this.addRate = addRate;
    }

    public void setAdvenceFee(String advenceFee) {
        this.advenceFee = advenceFee;
    }

    /**
     * Takes a primitive double, so annualRate cannot be cleared back to an unset state; the
     * closest is 0.0, which reads the same as a real zero rate.
     */
    public void setAnnualRate(double annualRate) {
        this.annualRate = annualRate;
    }

    public void setAuditFullTime(String auditFullTime) {
        this.auditFullTime = auditFullTime;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setAuditStep(String auditStep) {
        this.auditStep = auditStep;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAutoBidEnableTime(String autoBidEnableTime) {
        this.autoBidEnableTime = autoBidEnableTime;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public void setBorrowAmtText(String borrowAmtText) {
        this.borrowAmtText = borrowAmtText;
    }

    public void setBorrowInfo(String borrowInfo) {
        this.borrowInfo = borrowInfo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public void setBorrowStatus(String borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public void setBorrowUse(String borrowUse) {
        this.borrowUse = borrowUse;
    }

    public void setBorrowWay(String borrowWay) {
        this.borrowWay = borrowWay;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDeadlineValue(String deadlineValue) {
        this.deadlineValue = deadlineValue;
    }

    public void setDebtAgreementNo(String debtAgreementNo) {
        this.debtAgreementNo = debtAgreementNo;
    }

    public void setDebtAnnualRate(String debtAnnualRate) {
        this.debtAnnualRate = debtAnnualRate;
    }

    public void setDebtEndTime(String debtEndTime) {
        this.debtEndTime = debtEndTime;
    }

    public void setDebtPrincipal(String debtPrincipal) {
        this.debtPrincipal = debtPrincipal;
    }

    public void setDebtRepayWay(String debtRepayWay) {
        this.debtRepayWay = debtRepayWay;
    }

    public void setDebtStartTime(String debtStartTime) {
        this.debtStartTime = debtStartTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDownDate(String downDate) {
        this.downDate = downDate;
    }

    /**
     * The parameter is a primitive int, so a caller holding an Integer must make sure it is not
     * null before the call.
     */
    public void setDownTender(int downTender) {
        this.downTender = downTender;
    }

    public void setFirstRepayTime(String firstRepayTime) {
        this.firstRepayTime = firstRepayTime;
    }

    public void setFullTenderTime(String fullTenderTime) {
        this.fullTenderTime = fullTenderTime;
    }

    public void setGuaranteeId(String guaranteeId) {
        this.guaranteeId = guaranteeId;
    }

    public void setHasDeadline(String hasDeadline) {
        this.hasDeadline = hasDeadline;
    }

    public void setHasInvestAmount(String hasInvestAmount) {
        this.hasInvestAmount = hasInvestAmount;
    }

    public void setHasPWD(String hasPWD) {
        this.hasPWD = hasPWD;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Like setAnnualRate, this stores a primitive double with no rounding, so a value such as
     * 100.005 is kept exactly as its nearest double.
     */
    public void setInvestAmt(double investAmt) {
        this.investAmt = investAmt;
    }

    public void setInvestNum(String investNum) {
        this.investNum = investNum;
    }

    public void setInvestPWD(String investPWD) {
        this.investPWD = investPWD;
    }

    public void setIsAutoBid(String isAutoBid) {
        this.isAutoBid = isAutoBid;
    }

    public void setIsDayThe(String isDayThe) {
        this.isDayThe = isDayThe;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public void setLockStaTime(String lockStaTime) {
        this.lockStaTime = lockStaTime;
    }

    public void setManageFee(String manageFee) {
        this.manageFee = manageFee;
    }

    public void setMatchAmt(String matchAmt) {
        this.matchAmt = matchAmt;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMaxAnnualRate(String maxAnnualRate) {
        this.maxAnnualRate = maxAnnualRate;
    }

    public void setMaxTenderedSum(String maxTenderedSum) {
        this.maxTenderedSum = maxTenderedSum;
    }

    public void setMinAnnualRate(String minAnnualRate) {
        this.minAnnualRate = minAnnualRate;
    }

    public void setMinTenderedSum(String minTenderedSum) {
        this.minTenderedSum = minTenderedSum;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentModeValue(String paymentModeValue) {
        this.paymentModeValue = paymentModeValue;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProjectReport(String projectReport) {
        this.projectReport = projectReport;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setPublishIP(String publishIP) {
        this.publishIP = publishIP;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public void setRaiseTerm(String raiseTerm) {
        this.raiseTerm = raiseTerm;
    }

    public void setRemainTimeEnd(String remainTimeEnd) {
        this.remainTimeEnd = remainTimeEnd;
    }

    public void setRemainTimeStart(String remainTimeStart) {
        this.remainTimeStart = remainTimeStart;
    }

    public void setRepaymentFrom(String repaymentFrom) {
        this.repaymentFrom = repaymentFrom;
    }

    /**
     * Stores a double, which differs from the String setter of the same name in
     * ProjectDetailsOnefour; code that fills both classes cannot pass one value to both setters
     * unchanged.
     */
    public void setSchedules(double schedules) {
        this.schedules = schedules;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setTapeText(String tapeText) {
        this.tapeText = tapeText;
    }

    public void setTapeURL(String tapeURL) {
        this.tapeURL = tapeURL;
    }

    public void setTenderTime(String tenderTime) {
        this.tenderTime = tenderTime;
    }

    public void setTicheng(String ticheng) {
        this.ticheng = ticheng;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    /**
     * Getters return each field as stored. A String result is null when its setter was never
     * called, so callers doing string or numeric work should check for null first.
     */
    public String getAddRate() {
        return addRate;
    }

    public String getAdvenceFee() {
        return advenceFee;
    }

    /**
     * Returns the primitive, so it is 0.0 if setAnnualRate was never called.
     */
    public double getAnnualRate() {
        return annualRate;
    }

    public String getAuditFullTime() {
        return auditFullTime;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getAuditStep() {
        return auditStep;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAutoBidEnableTime() {
        return autoBidEnableTime;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public String getBorrowAmtText() {
        return borrowAmtText;
    }

    public String getBorrowInfo() {
        return borrowInfo;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public String getBorrowUse() {
        return borrowUse;
    }

    public String getBorrowWay() {
        return borrowWay;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDeadlineValue() {
        return deadlineValue;
    }

    public String getDebtAgreementNo() {
        return debtAgreementNo;
    }

    public String getDebtAnnualRate() {
        return debtAnnualRate;
    }

    public String getDebtEndTime() {
        return debtEndTime;
    }

    public String getDebtPrincipal() {
        return debtPrincipal;
    }

    public String getDebtRepayWay() {
        return debtRepayWay;
    }

    public String getDebtStartTime() {
        return debtStartTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getDownDate() {
        return downDate;
    }

    /**
     * Returns 0 when setDownTender was never called, the same value it returns after an explicit
     * setDownTender(0).
     */
    public int getDownTender() {
        return downTender;
    }

    public String getFirstRepayTime() {
        return firstRepayTime;
    }

    public String getFullTenderTime() {
        return fullTenderTime;
    }

    public String getGuaranteeId() {
        return guaranteeId;
    }

    public String getHasDeadline() {
        return hasDeadline;
    }

    public String getHasInvestAmount() {
        return hasInvestAmount;
    }

    public String getHasPWD() {
        return hasPWD;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    /**
     * Returns the stored double unchanged, with no rounding for display; any formatting is left to
     * the caller.
     */
    public double getInvestAmt() {
        return investAmt;
    }

    public String getInvestNum() {
        return investNum;
    }

    public String getInvestPWD() {
        return investPWD;
    }

    public String getIsAutoBid() {
        return isAutoBid;
    }

    public String getIsDayThe() {
        return isDayThe;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    public String getLockStaTime() {
        return lockStaTime;
    }

    public String getManageFee() {
        return manageFee;
    }

    public String getMatchAmt() {
        return matchAmt;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMaxAnnualRate() {
        return maxAnnualRate;
    }

    public String getMaxTenderedSum() {
        return maxTenderedSum;
    }

    public String getMinAnnualRate() {
        return minAnnualRate;
    }

    public String getMinTenderedSum() {
        return minTenderedSum;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentModeValue() {
        return paymentModeValue;
    }

    public String getProductType() {
        return productType;
    }

    public String getProjectReport() {
        return projectReport;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getPublishIP() {
        return publishIP;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getObjective() {
        return objective;
    }

    public String getRaiseTerm() {
        return raiseTerm;
    }

    public String getRemainTimeEnd() {
        return remainTimeEnd;
    }

    public String getRemainTimeStart() {
        return remainTimeStart;
    }

    public String getRepaymentFrom() {
        return repaymentFrom;
    }

    /**
     * Returns a double, while getSchedules in ProjectDetailsOnefour returns a String for its field
     * of the same name.
     */
    public double getSchedules() {
        return schedules;
    }

    public String getSpecial() {
        return special;
    }

    public String getTapeText() {
        return tapeText;
    }

    public String getTapeURL() {
        return tapeURL;
    }

    public String getTenderTime() {
        return tenderTime;
    }

    public String getTicheng() {
        return ticheng;
    }

    public String getVideoTime() {
        return videoTime;
    }

    /**
     * visitors is a String, so numeric text such as "12" must be parsed before arithmetic:
     * Integer.parseInt("12") + 1 gives 13, while "12" + 1 concatenates to "121".
     */
    public String getVisitors() {
        return visitors;
    }
}
