/*
 * Holds the inputs for generating a batch of stored-value card numbers: card type, total digit
 * count, prefix, starting number and how many cards to make. The dialog form edits one instance,
 * and the client sends it to the service, which reads these fields to build each card number. It
 * extends the platform entity only as a carrier, so its ordering and description methods are left
 * inert.
 */
package com.meldavan.scm.retail.base.opencard.gensavecardsdlg;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class GenSaveCards extends EOTEntity
{
	/**
	 * 生成的卡位数
	 */
	private Long len;

	/**
	 * 卡类型ID
	 */
	private Long cardTypeId;

	/**
	 * 卡类型字符串
	 */
	private String cardTypeStr;

	/**
	 * 起始卡号
	 */
	
	private String beginCardNoStr;

	/**
	 * 生成卡数
	 */
	
	private BigDecimal cardAmount;

	/**
	 * 卡号前缀
	 */
	
	private String prefixStr;

	public GenSaveCards()
	{
	}

	public Long getLen()
	{
		return this.len;
	}

	public void setLen(Long len)
	{
		this.len = len;
	}

	public Long getCardTypeId()
	{
		return this.cardTypeId;
	}

	public void setCardTypeId(Long cardTypeId)
	{
		this.cardTypeId = cardTypeId;
	}

	public String getCardTypeStr()
	{
		return this.cardTypeStr;
	}

	public void setCardTypeStr(String cardTypeStr)
	{
		this.cardTypeStr = cardTypeStr;
	}

	public String getBeginCardNoStr()
	{
		return this.beginCardNoStr;
	}

	public void setBeginCardNoStr(String beginCardNoStr)
	{
		this.beginCardNoStr = beginCardNoStr;
	}

	public BigDecimal getCardAmount()
	{
		return this.cardAmount;
	}

	public void setCardAmount(BigDecimal cardAmount)
	{
		this.cardAmount = cardAmount;
	}

	public String getPrefixStr()
	{
		return this.prefixStr;
	}

	public void setPrefixStr(String prefixStr)
	{
		this.prefixStr = prefixStr;
	}

	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}

	@Override
	public int compareTo(Object arg0)
	{
		return 0;
	}

	@Override
	public String getDescription()
	{
		return null;
	}

	private static final long serialVersionUID = 1L;

}
