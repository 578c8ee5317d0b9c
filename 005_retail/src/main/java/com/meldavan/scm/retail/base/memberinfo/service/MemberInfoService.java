/*
 * Runs the server-side member card operations inside Spring transactions, using the DAO injected
 * as memberInfoDao. batchGenCards checks a card type's length against the prefix and the highest
 * number to be issued. It then saves one stopped MemberInfo per number and returns them in order.
 * changeUsestatus reloads a single member row under a lock and moves it to started, stopped or
 * lost, unless it is already invalid. Both methods report problems as EOTException.
 * changeUsestatus throws it without declaring it, so it is unchecked, and under Spring's default
 * rules it rolls back the transaction.
 */
package com.meldavan.scm.retail.base.memberinfo.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.scm.pub.constant.MemberInfoUsestatus;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;
import com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg.BatchGenCards;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.service.RetailService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("memberInfoService")
@Transactional
public class MemberInfoService extends RetailService {
	/**
	 * Set only through setDao. Every query, save and lock here goes through it, so it must be
	 * injected before any service method runs.
	 */
	private  EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
    @Qualifier("memberInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 批量生成会员卡号
	 */
	public List batchGenCards(BatchGenCards batchGenCards) throws Exception {
		try {
	        List insiderList = new ArrayList();
	        Long placepointid = batchGenCards.getPlacePointId();
	        Long inscardtypeid = batchGenCards.getCardTypeId();
	        String  startcardnoStr = batchGenCards.getBeginCardNoStr();
	        BigDecimal cardsnum = batchGenCards.getCardAmount();
	        // A missing prefix becomes an empty string, so the length checks and the concatenation
	        // below never see null.
	        String  prefixStr  = batchGenCards.getPrefixStr() == null ?"" :batchGenCards.getPrefixStr();

	        Long len = null;
	        //首先检查卡类型是否存在和定义了卡号长度
	        String hql ="from MemberCardType as ctype where ctype.inscardtypeid =:inscardtypeid" ;
	        HashMap params = new HashMap();
	        params.put("inscardtypeid",inscardtypeid);
	        // Only the first match is used. A null or empty result goes to the else branch and
	        // fails with the card type id.
	        List cardTypeList = this.getDao().executeHqlSelect(hql, params);
	        MemberCardType memberCardType = null;
	        if (cardTypeList != null && cardTypeList.size() > 0) {
                memberCardType = (MemberCardType)cardTypeList.get(0);
                len = memberCardType.getLen();
                if(len == null) //请先设置卡号长度！
                {
                    throw new EOTException("对应卡类型没有定义卡位数，卡类型ID：" + inscardtypeid);
                }
                // len is the full card number width including the prefix. The later check adds the
                // width of the highest number, start + count - 1. For example, prefix VIP, start
                // 100 and 5 cards give 104, and 3 + 3 = 6 digits is allowed when len is at least
                // 6. A non-numeric start number fails in BigDecimal parsing and surfaces as the
                // generic failure message.
                if(prefixStr.length() > len)
                {
                    //前缀位数大于卡类型定义的卡位数！
                    throw new EOTException("前缀位数大于卡类型定义的卡位数！");
                }

                //检查起始卡号是否超过了位数
                BigDecimal startcardno = new BigDecimal(startcardnoStr);
                // 根据起始卡号和生成的张数计算所有新生成卡中最大的卡号
                BigDecimal tmplen = BigDecimalUtil.subtract(BigDecimalUtil.add(startcardno,cardsnum),BigDecimal.ONE);
                // 加上前缀后如果位数超出卡类型定义的位数（卡位数）
                if(tmplen.toString().length() + prefixStr.length() > len)
                {
                    //加上前缀后起始卡号超过卡类型定义的位数！
                    throw new EOTException("前缀加卡号的总位数大于卡类型定义的位数！");
                }
                //前缀不占位后计算将要新生成卡号的位数（非卡号位数）
                tmplen = new BigDecimal( len - prefixStr.length());


                // Only a flag of exactly 1 triggers the stored-value type check below. A null flag
                // or any other value skips it.
                Long svcardflag = memberCardType.getSvcardflag();
                Long svcardtypeid = memberCardType.getSvcardtypeid(); //储值卡类型ID
                //是否储值卡
                if(svcardflag != null && svcardflag.equals(1L))
                {
                    //判断是否绑定卡类型
                    //查询是否给定的值有卡类型
                    String typesql = "select a.svcardtypeid from  retail_svcard_type_def a where  a.svcardtypeid=?";
                    params = new HashMap();
                    params.put("inscardtypeid",inscardtypeid);
                    List<Map> cardtypeList = (List<Map>) this.getDao().executeSelect(typesql, params);
                    if(cardtypeList == null || cardtypeList.size() <= 0)
                    {
                        //没有找到储值卡类型
                        throw new EOTException("没有找到储值卡类型" + svcardtypeid);
                    }
                }
                // Loaded once and shared by every generated record. placepointid is also copied
                // onto each record directly.
                PlacepointDtl placepointDtl = (PlacepointDtl) getDao().findByPK(PlacepointDtl.class, "placepointid", placepointid);
                //逐张生成卡号对应的会员信息记录
                for(int i=0;i<cardsnum.intValue();i++)
                {
                    //卡号，不足位数时左补0
                    String tmpno = BigDecimalUtil.add(startcardno, new BigDecimal(i)).toString();
                    // Each number is start + i, so the numbers are consecutive. The loop count
                    // comes from cardsnum.intValue(), which drops any fraction.
                    int numlen = tmpno.length();
                    // Left-pads with zeros to len minus the prefix width. With len 10, prefix VIP
                    // and start 100, the first card is VIP0000100. The earlier width check keeps
                    // any number from needing negative padding.
                    for(int k=0;k<tmplen.intValue()-numlen;k++)
                    {
                        tmpno = "0" + tmpno;
                    }
                    tmpno = prefixStr + tmpno;
                    //生成会员记录
                    MemberInfo insider = new MemberInfo();
                    insider.setPlacepointid(placepointid);
                    insider.setPlacepointDtl(placepointDtl);
                    insider.setInscardtypeid(inscardtypeid);
                    insider.setMemberCardType(memberCardType);
                    // The creator is taken from the server-side session user, not from the
                    // request.
                    insider.setInputmanid(getErpServerUser().getEmployeeId());
                    insider.setInputMan(getErpServerUser());
                    // New cards start stopped and need startMemberCard before they can be used.
                    insider.setUsestatus(MemberInfoUsestatus.STOP);
                    insider.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                    insider.setInsidercardno(tmpno);

                    // Expiry is the current time plus 100 years, computed again for each card.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.YEAR, 100);
                    Date invaliddate = calendar.getTime();
                    insider.setInvaliddate(invaliddate); //设置卡默认有效期
                    // Saved inside the loop. If a later card fails, the unchecked exception rolls
                    // back the earlier saves with the transaction.
                    getDao().save(insider);
                    insiderList.add(insider);
                    if(svcardflag != null && svcardflag.equals(1L))
                    {
                    }
                }

                return insiderList;
	        }else{
                throw new EOTException("没有找到对应卡类型，卡类型ID：" + inscardtypeid);
	        }
		}
		catch(Exception e) {
			// Validation messages pass through unchanged. Any other exception, such as a parse or
			// DAO error, is replaced by one generic message and its cause is dropped.
			if (e instanceof EOTException)
				throw e;
			else
				throw new EOTException("生成会员卡号失败");
		}
	}


	/**
	 * 启用、停用、挂失会员卡
	 * @param memberInfo
	 * @param type
	 * @Return: MemberInfo
	 */

	public MemberInfo changeUsestatus(MemberInfo memberInfo,String type) {
        // Only the id of the incoming object is used. All its other fields are replaced by the
        // locked database copy.
        Long insiderid = memberInfo.getInsiderid();
        // The row lock serialises concurrent status changes on the same card for the rest of the
        // transaction.
        memberInfo = (MemberInfo) getDao().findByPKWithLock(MemberInfo.class, "insiderid", insiderid);
        if (memberInfo == null ) {
            throw new EOTException("没有找到ID为" + insiderid + "的会员信息");
        }

        Long usestatus = memberInfo.getUsestatus();
        // Invalid cards cannot be changed by any command type.
        if (usestatus != null && usestatus.equals(MemberInfoUsestatus.INVALID)) {
            throw new EOTException("作废状态不允许进行该操作！");
        }
        if ("startMemberCard".equals(type)) {
            memberInfo.setUsestatus(MemberInfoUsestatus.START);
            getDao().update(memberInfo);
        }
        else if ("stopMemberCard".equals(type)) {
            memberInfo.setUsestatus(MemberInfoUsestatus.STOP);
            getDao().update(memberInfo);
        }
        else if ("lossMemberCard".equals(type)) {
            memberInfo.setUsestatus(MemberInfoUsestatus.LOSS);
            getDao().update(memberInfo);
            String svsql = "update retail_svcard_info a set a.usestatus=:usestatus where a.insiderid=:insiderid";
            HashMap params = new HashMap();
            params.put("usestatus", MemberInfoUsestatus.LOSS);
            params.put("insiderid", insiderid);

        }
		// Returns the locked database copy. It has the new status when the type matched one of the
		// three command strings, and is unchanged otherwise.
		return memberInfo;
	}

}
