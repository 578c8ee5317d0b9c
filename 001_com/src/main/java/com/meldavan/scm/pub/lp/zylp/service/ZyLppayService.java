/*
 * Keeps payment records moving between a temporary state (usestatus 0) and a formal state
 * (usestatus 1) on the server, and checks records before they are saved. The class is a
 * transactional Spring service that works through the injected zyLppayDao. Both confirm and
 * unconfirm ignore the state of the entity passed in: they reload the row by lppayid, check the
 * stored usestatus, change the status, stamp the server date and current employee, and write the
 * row back.
 */
package com.meldavan.scm.pub.lp.zylp.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppay;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("zyLppayService")
@Transactional
public class ZyLppayService extends PubService {

    Logger logger = Logger.getLogger(ZyLppayService.class);
    /**
     * DAO injected by setDao under the qualifier zyLppayDao; getDao returns it to the inherited
     * service code.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("zyLppayDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof ZyLppay) {

			ZyLppay zyLppay = (ZyLppay) dbEntity;

			// A record can be saved only while its stored usestatus is 0; any other value rejects
			// the save and asks the user to refresh.
			Long usestatus = zyLppay.getUsestatus();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n"
						+ "不是临时状态，不能对其修改,请刷新界面");
			}
			// A null wf_status means no workflow has started and passes. Otherwise only status 3
			// may still be edited, and every other value means the record has already been
			// submitted.
			Long wf_status = zyLppay.getWf_status();
			if (!ObjectHelper.isNULL(wf_status)) {
				if (!wf_status.equals(3L)) {
					throw new EOTException("已经送审，不能对其修改");
				}
			}

		}
	}

    public ZyLppay confirm(ZyLppay zyLppay) throws Exception {

        Long id = zyLppay.getLppayid();

        String sql = "select * from lp_zy_pay where lppayid=" + id;
        this.getDao().executeSelect(sql);

        zyLppay = (ZyLppay) this.getDao().findByPK(ZyLppay.class, "lppayid", id);

        // The status checks use the reloaded row, not the caller's copy, so a stale client object
        // cannot confirm a record twice.
        Long dbstate = zyLppay.getUsestatus();

        if (dbstate.longValue() == 1) {

            throw new EOTException("此条数据已经是正式状态");

        }

        if (dbstate.longValue() == 0) {

            zyLppay.setUsestatus(1L);
            zyLppay.setModdate(this.getServerDate());
            zyLppay.setModmanid(this.getErpServerUser().getEmployeeId());
        }

        // The update runs for every status other than 1. A status that is neither 0 nor 1 is
        // written back unchanged.
        this.getDao().update(zyLppay);

        return zyLppay;

    }


    public ZyLppay unconfirm(ZyLppay zyLppay) throws Exception {

        Long id = zyLppay.getLppayid();

        // The FOR UPDATE lock holds the row until the surrounding transaction ends, so the checks
        // below and the status change cannot interleave with another request on the same payment.
        String sql = "select * from lp_zy_pay where lppayid=" + id + " for update ";
        this.getDao().executeSelect(sql);
        
        zyLppay = (ZyLppay) this.getDao().findByPK(ZyLppay.class, "lppayid", id);

        Long dbstate = zyLppay.getUsestatus();
        
        // A null usebacktotal counts as zero. Any nonzero amount, negative ones included, blocks
        // the rollback.
        BigDecimal usebacktotal = zyLppay.getUsebacktotal()==null? BigDecimal.ZERO:zyLppay.getUsebacktotal();
        
        if (usebacktotal.compareTo(BigDecimal.ZERO)!=0)
        {
        	throw new EOTException("返款已勾兑不允许回退");
        }

        
        String sql2 = "select * from lp_zy_sales where lppayid=" + id;
        List<Map> excuteSelect = this.getDao().executeSelect(sql2);
        
        // Any lp_zy_sales row that points at this payment blocks the rollback. The message names
        // only the first returned lpsalesid.
        if( excuteSelect.size()>0)
        {
        	EOTMap map = (EOTMap) excuteSelect.get(0);
    	    Long lpsalesid = map.getLong("lpsalesid");
        	
        	throw new EOTException("付款ID"+id+"已被销售ID【"+lpsalesid+"】的单据使用");
        	
        }
        
        // The state check comes last, so a non-formal record that is already matched or used
        // reports those errors first.
        if (dbstate.longValue() != 1) {
        	
            throw new EOTException("非正式状态不允许回退");

        }

        zyLppay.setUsestatus(0L);
        zyLppay.setModdate(this.getServerDate());
        zyLppay.setModmanid(this.getErpServerUser().getEmployeeId());
        
        this.getDao().update(zyLppay);

        return zyLppay;

    }
}
