/*
 * Server-side operations for stored-value cards: bulk creation of numbered cards for one card
 * type, and switching one card between started, stopped and lost states. Both run inside a Spring
 * transaction and go through the DAO for lookups and writes. Any failure that is not already an
 * EOTException is replaced by a generic EOTException carrying a short message, so callers see only
 * that type.
 */
package com.meldavan.scm.retail.base.opencard.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.scm.pub.constant.MemberInfoUsestatus;
import com.meldavan.scm.pub.constant.OpenSaveCardUsestatus;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;
import com.meldavan.scm.retail.base.opencard.domain.OpenCard;
import com.meldavan.scm.retail.base.opencard.gensavecardsdlg.GenSaveCards;
import com.meldavan.scm.retail.service.RetailService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("openCardService")
@Transactional
public class OpenCardService extends RetailService {

	Logger logger = Logger.getLogger(OpenCardService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("openCardDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 产生储值卡
	 * @param genSaveCards
	 * @return
	 * @throws Exception
	 */
	public List genSaveCards(GenSaveCards genSaveCards)throws Exception{
		try
		{
			List insiderList = new ArrayList();
			
			Long svcardtypeid = genSaveCards.getCardTypeId();
			String startcardnoStr = genSaveCards.getBeginCardNoStr();
			BigDecimal cardsnum = genSaveCards.getCardAmount();
			String prefixStr = genSaveCards.getPrefixStr();
			Long len = genSaveCards.getLen();
			String hql = "from CardType as ctype where ctype.svcardtypeid =:svcardtypeid";
			Map params = new HashMap();
			params.put("svcardtypeid", svcardtypeid);
			List cardTypeList = getDao().executeHqlSelect(hql, params);
			CardType cardType = null;
			if(cardTypeList != null && cardTypeList.size() > 0)
			{
				cardType = (CardType)cardTypeList.get(0); 
				
				// Length is unboxed from Long here, so a null length or prefix raises
				// NullPointerException, which the catch turns into the generic failure.
				if(prefixStr.length() > len)
				{
					throw new EOTException("前缀位数大于卡类型定义的卡位数！");
				}
				// A non-numeric start number throws NumberFormatException here and is reported as
				// the generic failure.
				BigDecimal startcardno = new BigDecimal(startcardnoStr);
				// This is the highest number in the batch: start 100 with 5 cards gives 100+5-1 =
				// 104, whose digit count is checked against the space left after the prefix.
				BigDecimal tmplen = BigDecimalUtil.subtract(BigDecimalUtil.add(startcardno,cardsnum),BigDecimal.ONE);
				
				if(tmplen.toString().length() + prefixStr.length() > len)
				{
					throw new EOTException("前缀加卡号的总位数大于卡类型定义的位数！");
				}
				
				// Reused as the digit width left for the number: length 10 with prefix "VIP"
				// leaves 7, so 100 becomes "0000100" and the card number "VIP0000100".
				tmplen = new BigDecimal(len - prefixStr.length());
				// intValue drops any fractional part of the count, so 2.7 makes two cards.
				for(int i=0;i<cardsnum.intValue();i++)
				{
					String tmpno = BigDecimalUtil.add(startcardno, new BigDecimal(i)).toString();
					int numlen =  tmpno.length();
					for(int k=0;k < tmplen.intValue() - numlen;k++)
					{
						// Left-pads with zeros until the number fills the width; a number already
						// that wide gets no padding.
						tmpno  = "0" + tmpno;
					}
					tmpno = prefixStr + tmpno;
					
					OpenCard insider = new OpenCard();
					insider.setSvcardid(svcardtypeid);
					insider.setCardType(cardType);
					insider.setCardtypeid(cardType.getSvcardtypeid());
					insider.setUsestatus(MemberInfoUsestatus.STOP);
					insider.setDbStatus(EOTConstant.DBSTATUS_SAVED);
					insider.setCardno(tmpno);
					// Expiry is set 100 years after the moment each card is built.
					Calendar calendar1= Calendar.getInstance();
					calendar1.add(Calendar.YEAR, 100);
					Date invaliddate = calendar1.getTime();
					insider.setInvaliddate(invaliddate);
					
					// Each card is saved and then returned in the list, so the caller gets the
					// persisted objects in number order.
					this.getDao().save(insider);
					insiderList.add(insider);
				}
			}else
			{
				throw new EOTException("没有找到对应卡类型，卡类型ID："+svcardtypeid);
			}
			return insiderList;
		}catch(Exception e){
			if(e instanceof EOTException)
			{
				throw e;
			}
			throw new EOTException("生成储值卡号失败");
		}
	}
	
	
	public OpenCard changeUsestatus(OpenCard openCard,String type)throws Exception{
		Long svcardid = openCard.getSvcardid();
		// Loads the card again by id with a lock; this runs outside the try, so a failure here
		// reaches the caller unchanged.
		openCard = (OpenCard)this.getDao().findByPKWithLock(OpenCard.class, "svcardid", svcardid);
		
		try
		{
			if(openCard == null)
			{
				throw new EOTException("没有找到ID为"+svcardid+"的储值卡信息");
			}
			
			Long insiderid = openCard.getInsiderid();
			if(insiderid == null)
			{
				throw new EOTException("ID为"+svcardid+"的储值卡没有录入会员信息信息");
			}
			
			Long usestatus = openCard.getUsestatus();
			if(usestatus != null && usestatus.equals(OpenSaveCardUsestatus.INVALID))
			{
				throw new EOTException("作废状态不允许进行该操作！");
			}
			
			// Type strings match the client command ids; any other value changes nothing and the
			// loaded card is returned as is.
			if("startSaveCard".equals(type))
			{
				openCard.setUsestatus(OpenSaveCardUsestatus.START);
				this.getDao().update(openCard);
			}else if("stopSaveCard".equals(type))
			{
				openCard.setUsestatus(OpenSaveCardUsestatus.STOP);
				this.getDao().update(openCard);
			}else if("lossSaveCard".equals(type))
			{
				openCard.setUsestatus(OpenSaveCardUsestatus.LOSS);
				this.getDao().update(openCard);
			}
		}catch(Exception e){
			if(e instanceof EOTException)
			{
				throw e;
			}
			
			throw new EOTException("改变状态失败");
		}
		
		return openCard;
	}
}
