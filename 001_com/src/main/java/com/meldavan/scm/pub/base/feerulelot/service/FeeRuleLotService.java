/*
 * Server-side rules for fee-rule lot records. checkCanSave blocks saving a record that is not at
 * use status 0, or whose workflow status is set to anything but 3. songshen validates a record and
 * submits it into an approval workflow, and confirm stamps the record when that workflow's last
 * step runs. The DAO injected through setDao backs getDao, which the inherited save logic and
 * these methods use for updates. songshen must come before confirm, since it names confirm as the
 * workflow's end event.
 */
package com.meldavan.scm.pub.base.feerulelot.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feerule.service.FeeRuleService;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @explanation 费用规则批号服务类
 */
@Service("feeRuleLotService")
@Transactional
public class FeeRuleLotService extends PubService{

	Logger logger = Logger.getLogger(FeeRuleService.class);	
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("feeRuleLotDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * The inherited save path calls this with the stored record. A null wf_status means the record
	 * was never submitted, so only status 0 with no workflow status, or with workflow status 3,
	 * can be saved.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof FeeRuleLot) {
			FeeRuleLot feeRuleLot = (FeeRuleLot) dbEntity;
			Long usestatus = feeRuleLot.getUsestatus();
			feeRuleLot.getInputmanid();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = feeRuleLot.getWf_status();
			if (!ObjectHelper.isNULL(wf_status)) {
				if (!wf_status.equals(3L)) {
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
	}

	/**
	 * @explanation 送审：校验批号、状态和分红单价后启动审批流
	 */
	public FeeRuleLot songshen(FeeRuleLot feeRuleLot) throws Exception {
		Long usestatus = feeRuleLot.getUsestatus();
		Long entryid=getSubsystemid();
		String lotid = feeRuleLot.getLotid();
		if (lotid==null) {
			throw new EOTException("未设置批号不能送审");
		}
		// 检查数据合法性
		//状态必须是保存(0)状态，才能送审
		if (usestatus.longValue() != 0) {
			throw new EOTException("不是临时状态不能送审");
		}
		Long wf_status = feeRuleLot.getWf_status();
		// 如果已经送审，抛异常
		if (!ObjectHelper.isNULL(wf_status)) {
			throw new EOTException("已经送审");
		}
		// A missing feevalue counts as zero, so it fails the same check as zero or a negative
		// price; for example 0.5 passes, while 0 and -1 throw.
		BigDecimal fh = feeRuleLot.getFeevalue()==null?BigDecimal.ZERO:feeRuleLot.getFeevalue();
		if (fh.compareTo(BigDecimal.ZERO) <= 0) {
			throw new EOTException("分红单价错误，请修正");
		} 		
		//调用审批流送审接口
		EntityProperty property=null;
		// The workflow variables hold the submitter, the view to open for approval, and the method
		// name confirm, which the workflow calls at its end step; subsystemid is added only when
		// it is known.
		Map<String, String> variables = new HashMap<String, String>();
		// 送审人
		variables.put("wf_sendappmanid", feeRuleLot.getInputmanid().toString());
		property=new EntityProperty(FeeRuleLot.class, "feerulelotid", "促销政策审批流");
		// 审批页面
		variables.put("wf_view", "feeRuleLotView");
		variables.put("wf_endevent", "confirm");
		if (entryid!=null)
			variables.put("subsystemid", entryid.toString());
		this.startWorkflow(property,feeRuleLot,variables);// 调用工作流的方法
		// wf_status becomes 1 only after startWorkflow returns, so if starting the workflow
		// throws, the record keeps no workflow status.
		feeRuleLot.setWf_status(1L);
		this.dao.update(feeRuleLot);
		return feeRuleLot;
	}
	/**
	 * @explanation 审批最后节点
	 */
	public Map confirm(EOTEntity feeRuleLotEntity, Map paramsMap) throws Exception {
		FeeRuleLot feeRuleLot = (FeeRuleLot) feeRuleLotEntity;
		Map resultMap = new HashMap();
		Long feerulelotid = feeRuleLot.getFeerulelotid();
		Long usestatus = feeRuleLot.getUsestatus();
		feeRuleLot.getFeeid();

		// A record at use status 1 is rejected. On success the record gets status 3 together with
		// the server date and the current employee as confirmer.
		if (usestatus.equals(1L) == true) {
			throw new EOTException("ID为" + feerulelotid + "的单据已确定不能重复操作");
		}
				
		feeRuleLot.setConfirmdate(getServerDate());
		feeRuleLot.setConfirmmanid(this.getErpServerUser().getEmployeeId());
		feeRuleLot.setUsestatus(3L);
		this.getDao().update(feeRuleLot);
		
		// The caller gets the updated record under "FeeRuleLot" and a success message under
		// "domessage".
		resultMap.put("FeeRuleLot", feeRuleLot);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}
	
}
