/*
 * Keeps a goods license's summary of authorised customers in step with the customer records saved
 * against it. After a save, afterSave takes the saved customer record from the first child of the
 * save tree and queries every customer record that shares its licenseid. It joins at most five of
 * their names and ids into comma-separated strings and writes them to the matching
 * GoodsLicenseInfo, along with the modifying user and the server time.
 */
package com.meldavan.scm.gsp.entrust.custom.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.entrust.custom.domain.EtCustom;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.service.PubService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("etCustomService")
@Transactional
public class EtCustomService extends PubService {
	Logger logger = Logger.getLogger(EtCustomService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("etCustomDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	protected void afterSave(DefaultMutableTreeNode root,Object... obj) {
		// The save tree must have at least one child, or getChildAt(0) throws; only that first
		// child's licenseid is used.
		DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
		EtCustom etCustomEg=(EtCustom) childAt.getUserObject();
		if (ObjectHelper.isNULL(etCustomEg)) {
			return;
		}
		String hql="from EtCustom as model where model.licenseid=:licenseid";
    	Map param=new HashMap();
    	param.put("licenseid", etCustomEg.getLicenseid());
		List<EtCustom> etCustomList=new ArrayList<EtCustom>();
		try {
			// If the query throws, the trace is printed and the list stays empty, so the license
			// still gets updated with empty summary strings.
			etCustomList=(List<EtCustom>)getDao().executeHqlSelect(hql, param);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Summarise up to five customers, with "..." when there are more
		StringBuilder id_set=new StringBuilder();
		StringBuilder name_set=new StringBuilder();
		for (int i = 0; i < etCustomList.size(); i++) {
    		EtCustom etCustom=etCustomList.get(i);
    		// A comma goes before each of the first five entries except the first. For example,
    		// with seven records the names become "A,B,C,D,E...", with no comma before the dots;
    		// with three they become "A,B,C".
    		if (i!=0&&i<5) {
    			id_set.append(",");
        		name_set.append(",");
			}
    		if (i<5) {
    			name_set.append(etCustom.getCustom());
        		id_set.append(etCustom.getCustomid());
			}
    		
		}
		if (etCustomList.size()>5) {
			name_set.append("...");
    		id_set.append("...");
		}
		
		// Loads the license by licenseid through findByPKWithLock before overwriting the name and
		// id summaries and the audit fields.
		GoodsLicenseInfo goodsLicenseInfo=(GoodsLicenseInfo) dao.findByPKWithLock(GoodsLicenseInfo.class, "licenseid", etCustomEg.getLicenseid());
		goodsLicenseInfo.setControlcustom(name_set.toString());
		goodsLicenseInfo.setControlcustomid(id_set.toString());
		goodsLicenseInfo.setLastmodifyuid(getErpServerUser().getEmployeeId());
		goodsLicenseInfo.setLastmodifytime(getDao().getServerSysDate());
		dao.update(goodsLicenseInfo);
	}
	
}
