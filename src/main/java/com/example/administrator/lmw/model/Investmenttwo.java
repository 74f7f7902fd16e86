/*
 * Holds one investment record as a mutable bean whose setters all come first and getters after,
 * each touching a single field with no check or derived value. Most fields are double, including
 * ids, statuses and the is-prefixed fields, while the title, times, phone values and the grouped
 * id fields are Strings. A never-set double reads 0.0 and a never-set String reads null, so an
 * absent value and a real zero cannot be told apart. Instances are what the pageBean list of
 * Investmentone holds.
 */
package com.example.administrator.lmw.model;

public class Investmenttwo
{
    /**
     * A single double sum stands beside addInterestIds, a single String; nothing here splits the
     * ids or checks the sum against them.
     */
    private double addInterestAmt;
    private String addInterestIds;
    /**
     * Stored apart from monthRate and vipRate; none is derived from another here, so annualRate is
     * not monthRate times 12 unless the caller sets it that way.
     */
    private double annualRate;
    private double bonusAmt;
    private String bonusIds;
    private double borrowDeadline;
    /**
     * Identifiers are doubles: whole numbers are exact only up to 2^53 (9007199254740992), and
     * String.valueOf(37.0) gives "37.0", so text built from an id needs a (long) cast first to
     * give "37".
     */
    private double borrowDebtId;
    private double borrowId;
    private double borrowStatus;
    private String borrowTitle;
    private double borrowType;
    /**
     * Money held in a binary double: 0.1 + 0.2 evaluates to 0.30000000000000004, so sums of these
     * amounts should be rounded or formatted before display or an equality test.
     */
    private double buyDebtPriceAmt;
    private double channel;
    private double continueInvestAmt;
    /**
     * Numeric deadline beside the deadlineValue text and borrowDeadline; each is set on its own
     * and nothing keeps them consistent.
     */
    private double deadline;
    private String deadlineValue;
    private double debtAmt;
    private double debtStatus;
    /**
     * These has-prefixed fields are doubles here, while Fragmentfiveone keeps its hasDeadline and
     * hasInvestAmount as Strings.
     */
    private double hasDeadline;
    private double hasInterest;
    private double hasPI;
    private double hasPrincipal;
    /**
     * An unset id reads 0.0, which looks the same as a real id of zero; this object alone cannot
     * tell the two apart.
     */
    private double id;
    private double investAmount;
    private String investTime;
    private double investor;
    /**
     * The is-prefixed fields are doubles, so a test such as isDebt == 1 works for whole values
     * stored exactly, but there is no boolean getter and no check that only 0 or 1 is stored.
     */
    private double isAutoBid;
    private double isDayThe;
    private double isDebt;
    private double isExp;
    private double isMatch;
    private double isTradRecord;
    private double manageFee;
    private double matchAmt;
    private double matchInvestId;
    private double matchStatus;
    /**
     * Two independent phone strings; setting one leaves the other unchanged, and neither is
     * formatted or checked here.
     */
    private String mobilePhone;
    private String mobilePhoneValue;
    private double monthRate;
    private double oriInvestId;
    private double paymentMode;
    /**
     * No bounds check is applied, so whatever scale the setter receives is returned as is.
     */
    private double progress;
    private double projectType;
    private double realAmount;
    /**
     * Accessors keep the spellings recieved and recived, so callers must use setRecievedInterest
     * and setRecivedPrincipal exactly as written.
     */
    private double recievedInterest;
    private double recivedPrincipal;
    /**
     * realAmount and remainRealAmount are stored separately; nothing here subtracts received
     * principal to keep the remainder current.
     */
    private double remainRealAmount;
    private double repayStatus;
    private double result;
    private double reward;
    private double vipRate;
    /**
     * One double total next to voucherIds, one String; the count or format of the ids is not
     * checked against the total.
     */
    private double voucherAmts;
    private String voucherIds;

    /**
     * Setters store values as given, so NaN, negative amounts and null Strings are all accepted
     * without error.
     */
    public void setAddInterestAmt(double addInterestAmt)
    {
        this.addInterestAmt = addInterestAmt;
    }

    public void setAddInterestIds(String addInterestIds)
    {
        this.addInterestIds = addInterestIds;
    }

    public void setAnnualRate(double annualRate)
    {
        this.annualRate = annualRate;
    }

    public void setBonusAmt(double bonusAmt)
    {
        this.bonusAmt = bonusAmt;
    }

    public void setBonusIds(String bonusIds)
    {
        this.bonusIds = bonusIds;
    }

    public void setBorrowDeadline(double borrowDeadline)
    {
        this.borrowDeadline = borrowDeadline;
    }

    public void setBorrowDebtId(double borrowDebtId)
    {
        this.borrowDebtId = borrowDebtId;
    }

    public void setBorrowId(double borrowId)
    {
        this.borrowId = borrowId;
    }

    public void setBorrowStatus(double borrowStatus)
    {
        this.borrowStatus = borrowStatus;
    }

    public void setBorrowTitle(String borrowTitle)
    {
        this.borrowTitle = borrowTitle;
    }

    public void setBorrowType(double borrowType)
    {
        this.borrowType = borrowType;
    }

    public void setBuyDebtPriceAmt(double buyDebtPriceAmt)
    {
        this.buyDebtPriceAmt = buyDebtPriceAmt;
    }

    public void setChannel(double channel)
    {
        this.channel = channel;
    }

    public void setContinueInvestAmt(double continueInvestAmt)
    {
        this.continueInvestAmt = continueInvestAmt;
    }

    public void setDeadline(double deadline)
    {
        this.deadline = deadline;
    }

    public void setDeadlineValue(String deadlineValue)
    {
        this.deadlineValue = deadlineValue;
    }

    public void setDebtAmt(double debtAmt)
    {
        this.debtAmt = debtAmt;
    }

    public void setDebtStatus(double debtStatus)
    {
        this.debtStatus = debtStatus;
    }

    public void setHasDeadline(double hasDeadline)
    {
        this.hasDeadline = hasDeadline;
    }

    public void setHasInterest(double hasInterest)
    {
        this.hasInterest = hasInterest;
    }

    public void setHasPI(double hasPI)
    {
        this.hasPI = hasPI;
    }

    public void setHasPrincipal(double hasPrincipal)
    {
        this.hasPrincipal = hasPrincipal;
    }

    /**
     * A long id passed in widens to double; above 2^53 neighbouring ids can collapse, e.g.
     * 9007199254740993 is stored as 9007199254740992.
     */
    public void setId(double id)
    {
        this.id = id;
    }

    public void setInvestAmount(double investAmount)
    {
        this.investAmount = investAmount;
    }

    public void setInvestTime(String investTime)
    {
        this.investTime = investTime;
    }

    public void setInvestor(double investor)
    {
        this.investor = investor;
    }

    public void setIsAutoBid(double isAutoBid)
    {
        this.isAutoBid = isAutoBid;
    }

    public void setIsDayThe(double isDayThe)
    {
        this.isDayThe = isDayThe;
    }

    public void setIsDebt(double isDebt)
    {
        this.isDebt = isDebt;
    }

    public void setIsExp(double isExp)
    {
        this.isExp = isExp;
    }

    public void setIsMatch(double isMatch)
    {
        this.isMatch = isMatch;
    }

    public void setIsTradRecord(double isTradRecord)
    {
        this.isTradRecord = isTradRecord;
    }

    public void setManageFee(double manageFee)
    {
        this.manageFee = manageFee;
    }

    public void setMatchAmt(double matchAmt)
    {
        this.matchAmt = matchAmt;
    }

    public void setMatchInvestId(double matchInvestId)
    {
        this.matchInvestId = matchInvestId;
    }

    public void setMatchStatus(double matchStatus)
    {
        this.matchStatus = matchStatus;
    }

    public void setMobilePhone(String mobilePhone)
    {
        this.mobilePhone = mobilePhone;
    }

    public void setMobilePhoneValue(String mobilePhoneValue)
    {
        this.mobilePhoneValue = mobilePhoneValue;
    }

    public void setMonthRate(double monthRate)
    {
        this.monthRate = monthRate;
    }

    public void setOriInvestId(double oriInvestId)
    {
        this.oriInvestId = oriInvestId;
    }

    public void setPaymentMode(double paymentMode)
    {
        this.paymentMode = paymentMode;
    }

    public void setProgress(double progress)
    {
        this.progress = progress;
    }

    public void setProjectType(double projectType)
    {
        this.projectType = projectType;
    }

    public void setRealAmount(double realAmount)
    {
        this.realAmount = realAmount;
    }

    public void setRecievedInterest(double recievedInterest)
    {
        this.recievedInterest = recievedInterest;
    }

    public void setRecivedPrincipal(double recivedPrincipal)
    {
        this.recivedPrincipal = recivedPrincipal;
    }

    public void setRemainRealAmount(double remainRealAmount)
    {
        this.remainRealAmount = remainRealAmount;
    }

    public void setRepayStatus(double repayStatus)
    {
        this.repayStatus = repayStatus;
    }

    public void setResult(double result)
    {
        this.result = result;
    }

    public void setReward(double reward)
    {
        this.reward = reward;
    }

    public void setVipRate(double vipRate)
    {
        this.vipRate = vipRate;
    }

    public void setVoucherAmts(double voucherAmts)
    {
        this.voucherAmts = voucherAmts;
    }

    public void setVoucherIds(String voucherIds)
    {
        this.voucherIds = voucherIds;
    }

    /**
     * Getters return the fields unchanged; a double getter never returns null, so absence shows
     * only as 0.0.
     */
    public double getAddInterestAmt()
    {
        return addInterestAmt;
    }

    public String getAddInterestIds()
    {
        return addInterestIds;
    }

    public double getAnnualRate()
    {
        return annualRate;
    }

    public double getBonusAmt()
    {
        return bonusAmt;
    }

    public String getBonusIds()
    {
        return bonusIds;
    }

    public double getBorrowDeadline()
    {
        return borrowDeadline;
    }

    public double getBorrowDebtId()
    {
        return borrowDebtId;
    }

    public double getBorrowId()
    {
        return borrowId;
    }

    public double getBorrowStatus()
    {
        return borrowStatus;
    }

    public String getBorrowTitle()
    {
        return borrowTitle;
    }

    public double getBorrowType()
    {
        return borrowType;
    }

    public double getBuyDebtPriceAmt()
    {
        return buyDebtPriceAmt;
    }

    public double getChannel()
    {
        return channel;
    }

    public double getContinueInvestAmt()
    {
        return continueInvestAmt;
    }

    public double getDeadline()
    {
        return deadline;
    }

    public String getDeadlineValue()
    {
        return deadlineValue;
    }

    public double getDebtAmt()
    {
        return debtAmt;
    }

    public double getDebtStatus()
    {
        return debtStatus;
    }

    public double getHasDeadline()
    {
        return hasDeadline;
    }

    public double getHasInterest()
    {
        return hasInterest;
    }

    public double getHasPI()
    {
        return hasPI;
    }

    public double getHasPrincipal()
    {
        return hasPrincipal;
    }

    /**
     * Compare ids with == only when both came from exact whole numbers; casting to long gives back
     * the whole number, e.g. (long) 37.0 is 37.
     */
    public double getId()
    {
        return id;
    }

    public double getInvestAmount()
    {
        return investAmount;
    }

    public String getInvestTime()
    {
        return investTime;
    }

    public double getInvestor()
    {
        return investor;
    }

    public double getIsAutoBid()
    {
        return isAutoBid;
    }

    public double getIsDayThe()
    {
        return isDayThe;
    }

    public double getIsDebt()
    {
        return isDebt;
    }

    public double getIsExp()
    {
        return isExp;
    }

    public double getIsMatch()
    {
        return isMatch;
    }

    public double getIsTradRecord()
    {
        return isTradRecord;
    }

    public double getManageFee()
    {
        return manageFee;
    }

    public double getMatchAmt()
    {
        return matchAmt;
    }

    public double getMatchInvestId()
    {
        return matchInvestId;
    }

    public double getMatchStatus()
    {
        return matchStatus;
    }

    public String getMobilePhone()
    {
        return mobilePhone;
    }

    public String getMobilePhoneValue()
    {
        return mobilePhoneValue;
    }

    public double getMonthRate()
    {
        return monthRate;
    }

    public double getOriInvestId()
    {
        return oriInvestId;
    }

    public double getPaymentMode()
    {
        return paymentMode;
    }

    public double getProgress()
    {
        return progress;
    }

    public double getProjectType()
    {
        return projectType;
    }

    public double getRealAmount()
    {
        return realAmount;
    }

    public double getRecievedInterest()
    {
        return recievedInterest;
    }

    public double getRecivedPrincipal()
    {
        return recivedPrincipal;
    }

    public double getRemainRealAmount()
    {
        return remainRealAmount;
    }

    public double getRepayStatus()
    {
        return repayStatus;
    }

    public double getResult()
    {
        return result;
    }

    public double getReward()
    {
        return reward;
    }

    public double getVipRate()
    {
        return vipRate;
    }

    public double getVoucherAmts()
    {
        return voucherAmts;
    }

    /**
     * No equals, hashCode or toString is overridden, so records compare by identity and print as
     * class name plus hash, which is what Investmentone.toString shows for each list element.
     */
    public String getVoucherIds()
    {
        return voucherIds;
    }
}
