/*
 * Gathers the pieces of one settlement confirmation: settle type, bank, customer, entry, the
 * ForMoney and SuProPay objects, confirmation date and three money amounts. It only stores the
 * references passed to the constructor or setters and computes nothing from them.
 */
package com.meldavan.scm.pub.util.info;

import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Unlike the other info classes it does not implement Serializable, so as written it cannot be
 * passed through Java object serialization.
 */
public class SuSetConfirmInfo {
	private SettleType settletype;

	/**
	 * money, premoney and moneytmp are independent; none is derived from another here, so
	 * setMoney(100) leaves premoney and moneytmp unchanged.
	 */
	private BigDecimal money;

	private BigDecimal premoney;

	private Bank bank;

	private Customer customer;

	private Entry entry;

	private ForMoney forMoney;

	private SuProPay suProPay;

	private Date confirmdate;

	private BigDecimal moneytmp;

	/**
	 * There is no no-argument constructor; money and premoney are adjacent BigDecimal parameters,
	 * so only the caller's argument order decides which amount lands in which field.
	 */
	public SuSetConfirmInfo(SettleType settletype, BigDecimal money,
			BigDecimal premoney, Bank bank, Customer customer, Entry entry,
			ForMoney forMoney, SuProPay suProPay, Date confirmdate,
			BigDecimal moneytmp) {
		this.settletype = settletype;
		this.money = money;
		this.premoney = premoney;
		this.bank = bank;
		this.customer = customer;
		this.entry = entry;
		this.forMoney = forMoney;
		this.suProPay = suProPay;
		this.confirmdate = confirmdate;
		this.moneytmp = moneytmp;
	}

	public SettleType getSettletype() {
		return settletype;
	}

	public void setSettletype(SettleType settletype) {
		this.settletype = settletype;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getPremoney() {
		return premoney;
	}

	public void setPremoney(BigDecimal premoney) {
		this.premoney = premoney;
	}

	public Bank getBank() {
		return bank;
	}

	public void setBank(Bank bank) {
		this.bank = bank;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public ForMoney getForMoney() {
		return forMoney;
	}

	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	public SuProPay getSuProPay() {
		return suProPay;
	}

	public void setSuProPay(SuProPay suProPay) {
		this.suProPay = suProPay;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public BigDecimal getMoneytmp() {
		return moneytmp;
	}

	public void setMoneytmp(BigDecimal moneytmp) {
		this.moneytmp = moneytmp;
	}
}
