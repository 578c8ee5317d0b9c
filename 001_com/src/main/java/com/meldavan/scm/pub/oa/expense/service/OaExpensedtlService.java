/*
 * Confirms one expense detail line and adds its amount to the parent claim's refund amount. The
 * detail row is locked and reloaded, then the header row, so both values come from the locked
 * database copies. The total that OaExpenseService.confirm compares against is built up here, one
 * confirmed detail at a time.
 */
package com.meldavan.scm.pub.oa.expense.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtl;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaExpensedtlService")
@Transactional
public class OaExpensedtlService extends AbstractEOTService{

	Logger logger = Logger.getLogger(OaExpensedtlService.class);
	
/**
 * Injected with the bean qualified "oaExpensedtlDao". It also reads and updates the parent
 * OaExpense row.
 */
private EOTDao dao;
	
	/**
	 * @return the dao
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * @param dao the dao to set
	 */
	@Autowired
	@Qualifier("oaExpensedtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


    public OaExpensedtl confirm(OaExpensedtl oaExpensedtl) throws Exception {
        Long id =  oaExpensedtl.getExpensedtlid();

        String sql = "select * from oa_expensedtl where expensedtlid="+id+" for update ";
        getDao().executeSelect(sql);

        oaExpensedtl = (OaExpensedtl) getDao().findByPK(OaExpensedtl.class, "expensedtlid", id);
        Long dbstate = oaExpensedtl.getUsestatus();

        // Only status 1 moves to 2 and adds to the header. Status 2 throws, and any other value is
        // written back unchanged, with no amount added.
        if (dbstate == 1) {
            oaExpensedtl.setUsestatus(2L);
			/*报销追加：把明细金额加到表头的报销总金额*/

			Long expenseid =oaExpensedtl.getExpenseid();
			BigDecimal amount =oaExpensedtl.getAmount();

			OaExpense oaExpense = new OaExpense();
			String selectexpensesql = "select * from oa_expense where expenseid="+expenseid +" for update ";
			getDao().executeSelect(selectexpensesql);

			oaExpense =(OaExpense) getDao().findByPK(OaExpense.class, "expenseid", expenseid);
			BigDecimal refundamount  =oaExpense.getRefundamount();
			// Example: a header total of 500 and a detail amount of 120 store 620. Confirming each
			// detail once keeps the header total equal to the sum of its confirmed details.
			refundamount =refundamount.add(amount);
			oaExpense.setRefundamount(refundamount);
			dao.update(oaExpense);

        } else if (dbstate == 2) {
            throw new EOTException("此条数据已经是正式状态");
        }
        getDao().update(oaExpensedtl);
        return oaExpensedtl;
    }

}
