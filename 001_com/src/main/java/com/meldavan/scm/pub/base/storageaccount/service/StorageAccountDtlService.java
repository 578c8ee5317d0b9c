/*
 * Runs on the server as a transactional Spring service that switches a storage row between its
 * inactive and active use states. The dao is the bean qualified as storageAccountDtlDao. Both
 * start and stop first select the row by its id, then reload the entity by primary key, check
 * usestatus, set the new value and update the row. Any field values the client sent, other than
 * the id, are replaced by the values stored in the database.
 */
package com.meldavan.scm.pub.base.storageaccount.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("storageAccountDtlService")
@Transactional
public class StorageAccountDtlService extends PubService {

	Logger logger = Logger.getLogger(com.meldavan.scm.pub.base.storageaccount.service.StorageAccountDtlService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("storageAccountDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public Storage start(Storage saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getStorageid();
		String sql = "select * from bms_st_def where storageid="+id;
		getDao().executeSelect(sql);
		// The parameter is replaced by the freshly loaded row, so only its storageid from the
		// caller is used.
		saCustomerinfodoc = (Storage)getDao().findByPK(Storage.class, "storageid",id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		// The usestatus value is unboxed here. A value outside 1, 0 and -1 matches no branch and
		// is written back unchanged by the update.
		if(dbstate.longValue() == 1L){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate.longValue() == 0L || dbstate.longValue() == -1L){
			
			saCustomerinfodoc.setUsestatus(1L);
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
	public Storage stop(Storage saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getStorageid();
		// The for update clause locks the row within the surrounding @Transactional transaction
		// before it is reloaded and checked.
		String sql = "select * from bms_st_def where storageid="+id+" for update ";
		getDao().executeSelect(sql);
		saCustomerinfodoc = (Storage)getDao().findByPK(Storage.class, "storageid",id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		// Only an active row, with usestatus 1, can be stopped, and it becomes -1, a value that
		// start accepts again.
		if(dbstate.longValue() != 1L){
			throw new EOTException("非正式状态不允许停用");
		}else{
			saCustomerinfodoc.setUsestatus(-1L);
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
}
