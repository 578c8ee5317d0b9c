/*
 * Generates batches of stored-value card records for a card type and changes the use status of one
 * existing card. genSaveCards loads the card type, checks that the prefix plus the highest card
 * number fit the type's length, then zero-pads, saves and returns each new card. changeUsestatus
 * reloads the card under a lock and rejects missing cards, cards without a member and INVALID
 * cards before it sets the requested status. Both methods rethrow EOTException unchanged and turn
 * any other exception into an EOTException with a generic message.
 */
package com.meldavan.scm.retail.base.cardmanage.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.scm.pub.constant.MemberInfoUsestatus;
import com.meldavan.scm.pub.constant.OpenSaveCardUsestatus;
import com.meldavan.scm.retail.base.cardmanage.domain.CardManage;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;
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

@Service("cardManageService")
@Transactional
public class CardManageService extends RetailService {
	Logger logger = Logger.getLogger(CardManageService.class);

	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("cardManageDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	// 生成储值卡
	public List genSaveCards(GenSaveCards genSaveCards) throws Exception{
		try{
			List insiderList = new ArrayList();
			Long svcardtypeid = genSaveCards.getCardTypeId();
			String startcardnoStr = genSaveCards.getBeginCardNoStr();
			BigDecimal cardsnum = genSaveCards.getCardAmount();
			String prefixStr = genSaveCards.getPrefixStr();
			Long len = genSaveCards.getLen();

			String hql = "from CardType as ctype where ctype.svcardtypeid =:svcardtypeid";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("svcardtypeid", svcardtypeid);
			List cardTypeList = getDao().executeHqlSelect(hql,params);
			CardType cardType = null;
			if(cardTypeList!=null && cardTypeList.size()>0){
				cardType=(CardType)cardTypeList.get(0);
				// The prefix alone must fit within len, the total card-number length defined by
				// the card type.
				if(prefixStr.length()>len){
					throw new EOTException("前缀位数大于卡类型定义的卡位数！");
				}
				BigDecimal startcardno = new BigDecimal(startcardnoStr);
				// This is the highest number in the batch, start + count - 1. For example, start
				// 1000 and count 50 give 1049, which has 4 digits, so with a 3-character prefix
				// len must be at least 7.
				BigDecimal tmplen = BigDecimalUtil.subtract(
						                BigDecimalUtil.add(startcardno, cardsnum),BigDecimal.ONE);
				if(tmplen.toString().length()+prefixStr.length()>len){
					throw new EOTException("前缀加卡号的总位数大于卡类型定义的位数！");
				}
				// tmplen is reused as the digit width left after the prefix. With len 8 and prefix
				// "VIP" it is 5, so 1000 is padded to "01000" and becomes "VIP01000".
				tmplen =new BigDecimal(len - prefixStr.length());
				// intValue drops any fractional part of the count.
				for(int i=0; i<cardsnum.intValue(); i++){
					String tmpno = BigDecimalUtil.add(startcardno, new BigDecimal(i)).toString();
					int numlen = tmpno.length();
					for(int k=0; k<tmplen.intValue()-numlen;k++){
						tmpno = "0"+tmpno;
					}
					tmpno = prefixStr+tmpno;

					CardManage insider = new CardManage();
					insider.setSvcardid(svcardtypeid);
					insider.setCardType(cardType);
					// 用cardTypeid来做搜索
					insider.setCardtypeid(cardType.getSvcardtypeid());
					// New cards start out stopped.
					insider.setUsestatus(MemberInfoUsestatus.STOP);
					insider.setDbStatus(EOTConstant.DBSTATUS_SAVED);
					insider.setCardno(tmpno);
					// The expiry date is set 100 years after the moment each card is created.
					Calendar calendar = Calendar.getInstance();
					calendar.add(Calendar.YEAR, 100);
					Date invaliddate = calendar.getTime();
					insider.setInvaliddate(invaliddate);
					getDao().save(insider);
					insiderList.add(insider);
				}
				return insiderList;
			}
			else{
				throw new EOTException("没有找到对应卡类型，卡类型ID："+svcardtypeid);
			}
		} catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("生成储值卡号失败");
			}
		}
	}

	/**
	 * 改变储值卡状态(启用、停用、挂失)
	 */
	public CardManage changeUsestatus(CardManage cardManage, String type) throws Exception {
		Long svcardid = cardManage.getSvcardid();
		// Only the id is taken from the argument. The card is reloaded with a lock, so any other
		// field values the caller sent are ignored.
		cardManage = (CardManage)getDao().findByPKWithLock(CardManage.class, "svcardid",svcardid);
		try {
			if(cardManage==null){
				throw new EOTException("没有找到ID为"+svcardid+"的储值卡信息");
			}
			Long insiderid = cardManage.getInsiderid();
			if(insiderid==null){
				throw new EOTException("ID为"+svcardid+"的储值卡没有录入会员信息信息");
			}
			Long usestatus = cardManage.getUsestatus();
			// An INVALID card cannot be started, stopped or reported lost.
			if(usestatus!=null&&usestatus.equals(OpenSaveCardUsestatus.INVALID)){
				throw new EOTException("作废状态不允许进行该操作！");
			}
			//启用
			if("startSaveCard".equals(type)){
				cardManage.setUsestatus(OpenSaveCardUsestatus.START);
				getDao().update(cardManage);
			}
			//停卡
			else if("stopSaveCard".equals(type)){
				cardManage.setUsestatus(OpenSaveCardUsestatus.STOP);
				getDao().update(cardManage);
			}
			//挂失
			else if("lossSaveCard".equals(type)){
				cardManage.setUsestatus(OpenSaveCardUsestatus.LOSS);
				getDao().update(cardManage);
			}
		} catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("改变状态失败");
			}
		}
		return cardManage;
	}

}
