/*
 * Holds the order statistics for the home page. These are order counts and amounts for today,
 * yesterday, the last 7 days, the current month and the last 30 days, plus counts of orders
 * awaiting check, awaiting shipment and already shipped, and a rate. Every field is stored and
 * returned as set, with no totals or ratios derived between them. Fields start at 0 or 0.0 until a
 * setter runs.
 */
package com.ys56.saas.entity;

/**
 * 首页订单的提示信息
 */
public class HomePageInfo {

	//今日、昨日、近7天、本月、近30天的订单量和金额
	private int NowadayCount;
	/**
	 * The capitalized field names carry over to the getter and setter names, for example
	 * YesterdayCount becomes getYesterdayCount. A binder that matches fields by name sees the
	 * capitalized form.
	 */
	private int YesterdayCount;
	private int SevenDayCount;
	private int CurrentMonthCount;
	/**
	 * Unlike the other counts, the 30-day count is held as a double. A value set as 42 therefore
	 * reads back as 42.0.
	 */
	private double ThirtyCount;
	private double NowadayAmount;
	private double YesterdayAmount;
	private double SevenDayAmount;
	private double CurrentMonthAmount;
	private double ThirtyAmount;
	//待验单的订单量
	private int NoCheckCount;
	//待发货的订单量
	private int NoSendCount;
	//已经发货的订单量
	private int SendCount;
	//提成比例
	private double Rate;

	public int getNowadayCount() {
		return NowadayCount;
	}

	public void setNowadayCount(int nowadayCount) {
		// The setter assigns without this-dot. This works because the parameter is lowercase and
		// so does not shadow the capitalized field.
		NowadayCount = nowadayCount;
	}

	public int getYesterdayCount() {
		return YesterdayCount;
	}

	public void setYesterdayCount(int yesterdayCount) {
		YesterdayCount = yesterdayCount;
	}

	public int getSevenDayCount() {
		return SevenDayCount;
	}

	public void setSevenDayCount(int sevenDayCount) {
		SevenDayCount = sevenDayCount;
	}

	public int getCurrentMonthCount() {
		return CurrentMonthCount;
	}

	public void setCurrentMonthCount(int currentMonthCount) {
		CurrentMonthCount = currentMonthCount;
	}

	public double getThirtyCount() {
		return ThirtyCount;
	}

	public void setThirtyCount(double thirtyCount) {
		ThirtyCount = thirtyCount;
	}

	public double getNowadayAmount() {
		return NowadayAmount;
	}

	public void setNowadayAmount(double nowadayAmount) {
		NowadayAmount = nowadayAmount;
	}

	public double getYesterdayAmount() {
		return YesterdayAmount;
	}

	public void setYesterdayAmount(double yesterdayAmount) {
		YesterdayAmount = yesterdayAmount;
	}

	public double getSevenDayAmount() {
		return SevenDayAmount;
	}

	public void setSevenDayAmount(double sevenDayAmount) {
		SevenDayAmount = sevenDayAmount;
	}

	public double getCurrentMonthAmount() {
		return CurrentMonthAmount;
	}

	public void setCurrentMonthAmount(double currentMonthAmount) {
		CurrentMonthAmount = currentMonthAmount;
	}

	public double getThirtyAmount() {
		return ThirtyAmount;
	}

	public void setThirtyAmount(double thirtyAmount) {
		ThirtyAmount = thirtyAmount;
	}

	public int getNoCheckCount() {
		return NoCheckCount;
	}

	public void setNoCheckCount(int noCheckCount) {
		NoCheckCount = noCheckCount;
	}

	public int getNoSendCount() {
		return NoSendCount;
	}

	public void setNoSendCount(int noSendCount) {
		NoSendCount = noSendCount;
	}

	public int getSendCount() {
		return SendCount;
	}

	public void setSendCount(int sendCount) {
		SendCount = sendCount;
	}

	public double getRate() {
		return Rate;
	}

	/**
	 * The rate is kept as a plain double with no range check. Any scaling, such as percent versus
	 * fraction, is left to the code that sets and reads it.
	 */
	public void setRate(double rate) {
		Rate = rate;
	}
}
