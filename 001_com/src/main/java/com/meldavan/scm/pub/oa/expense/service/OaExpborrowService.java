/*
 * Confirms an expense-to-borrow repayment row under a row lock. It reloads the row, and if the row
 * is still at status 1 it checks the repayment against both the expense's refund amount and the
 * borrow's unpaid balance before moving it to status 2. The class-level @Transactional holds the
 * lock until confirm returns.
 */
package com.meldavan.scm.pub.oa.expense.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaExpborrowService")
@Transactional
public class OaExpborrowService extends AbstractEOTService
{
	Logger logger = Logger.getLogger(OaExpborrowService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao()
	{
		return dao;
	}
	@Autowired
	@Qualifier("oaExpborrowDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}

	/**
	 * 确认：判断冲销金额和还款金额不能超出报销总金额和借款剩余金额
	 * @throws Exception 
	 * 
	 */
	public OaExpborrow confirm(OaExpborrow oaExpborrow) throws Exception
	{
		Long id = oaExpborrow.getExpborrowid();
		// The for update select locks this row first, so two confirms of the same id run one after
		// the other and the second one sees status 2.
		String sql = "select * from oa_expborrow where expborrowid="+id+" for update ";
		getDao().executeSelect(sql);
		// Reloads the row from the database, so apart from the id, the values the caller passed
		// are discarded.
		oaExpborrow =(OaExpborrow) this.getDao().findByPK(OaExpborrow.class, "expborrowid", id);
		
		long dbstate = oaExpborrow.getUsestatus().longValue();
		if (dbstate == 1L)
		{
			Long expenseid = oaExpborrow.getExpenseid();//报销的项目id
			OaExpense oaExpense =(OaExpense) this.getDao().findByPK(OaExpense.class, "expenseid", expenseid);
			BigDecimal refundamount = oaExpense.getRefundamount();//还钱所需要的钱
			
			String selectexpborrowsql = "select * from oa_expborrow where expenseid=:expenseid and usestatus=:usestatus";
			EOTMap paramsMap = new EOTMap();
			paramsMap.put("expenseid", expenseid);
			paramsMap.put("usestatus", 2L);
			// Only rows already at status 2 are summed, so the row being confirmed, still at
			// status 1, is counted once through its own repayamount. For example, with a refund of
			// 1000 and confirmed rows of 300 and 400, a row of 250 gives 950 and passes, while 350
			// gives 1050 and throws.
			List<EOTMap> selectrepayList =this.getDao().executeSelect(selectexpborrowsql, paramsMap);
			
			BigDecimal expensepay = oaExpborrow.getRepayamount();
			for (int i = 0; i < selectrepayList.size(); i++)
			{
				EOTMap newexpborrow = selectrepayList.get(i);
				BigDecimal repayamount =newexpborrow.getBigDecimal("repayamount");
				
				expensepay = expensepay.add(repayamount);
			
			}
			if(expensepay.compareTo(refundamount)==1){
				throw new EOTException("还款金额已经超出报销总金额  请增加报销项目或重新选择还款金额");
			}
			
			//判断冲销金额是否基于原单金额
			Long borrowid = oaExpborrow.getBorrowid();
			OaBorrow oaBorrow =(OaBorrow) this.getDao().findByPK(OaBorrow.class, "borrowid", borrowid);
			
			// Computes the unpaid borrow balance. For example, an amount of 500 minus 200 already
			// repaid leaves 300, so a repayment of 300 passes and 301 throws.
			BigDecimal subamount = oaBorrow.getAmount().subtract(oaBorrow.getRepayamount());
			if(oaExpborrow.getRepayamount().compareTo(subamount)==1){
				throw new EOTException("还款金额已经超出该还金额，还的钱多了， 请重新选择还款金额");
			}
			oaExpborrow.setUsestatus(2L);
		}
		else if (dbstate == 2L)
		{
			throw new EOTException("此条数据已经是正式状态");
		}
		// Reached for status 1 after the checks pass, and for any status other than 1 or 2, in
		// which case the row is saved unchanged.
		this.getDao().update(oaExpborrow);
		return oaExpborrow;
	}
	
	
}
