/*
 * Keeps a table screen's rows in a Glazed Lists EventList. Each added entity gets a positive
 * eot_tmpid from one static counter, so rows in parent and child tables never share an id. Changes
 * to the list take its write lock. Lookups match first by object identity and then by eot_tmpid,
 * which lets a copy returned by the server replace the row it came from.
 */
package com.meldavan.platform.base;

import java.util.ArrayList;
import java.util.List;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;

/**
 * 前台数据容器：一个表格界面的全部记录。每条加入的记录都得到一个前台唯一的 eot_tmpid，
 * 服务端原样带回，用来把服务端的副本换回本容器。
 */
public class EOTDataStore {

	/** 前台记录序号，全局递增，保证父子表格之间也不重复 */
	private static long tmpidSeq = 0;

	private final EventList datas = new BasicEventList();

	public EOTDataStore() {
	}

	/**
	 * Synchronized because stores on different threads share the counter. The pre-increment makes
	 * the first id 1, so 0 can mean "unassigned".
	 */
	private static synchronized long nextTmpid() {
		return ++tmpidSeq;
	}

	/** 给还没有前台序号的记录分配一个 */
	public static void markTmpid(EOTEntity entity) {
		// Only ids of 0 or below are replaced. An entity that comes back from the server with its
		// id already set keeps it: a row sent with id 5 returns with 5 and matches the same slot
		// in the list.
		if (entity != null && entity.getEot_tmpid() <= 0) {
			entity.setEot_tmpid(nextTmpid());
		}
	}

	/** 表格界面显示的源列表 */
	public EventList getEventList() {
		return datas;
	}

	public void add(EOTEntity entity) {
		if (entity == null)
			return;
		markTmpid(entity);
		datas.getReadWriteLock().writeLock().lock();
		try {
			datas.add(entity);
		} finally {
			datas.getReadWriteLock().writeLock().unlock();
		}
	}

	public void addAll(List list) {
		if (list == null)
			return;
		datas.getReadWriteLock().writeLock().lock();
		try {
			for (Object o : list) {
				// Ids are assigned before the bulk add; elements that are not entities are added
				// without one.
				if (o instanceof EOTEntity)
					markTmpid((EOTEntity) o);
			}
			datas.addAll(list);
		} finally {
			datas.getReadWriteLock().writeLock().unlock();
		}
	}

	/** 用新内容替换同一条记录（同一对象或同一 eot_tmpid） */
	public void update(EOTEntity entity) {
		if (entity == null)
			return;
		// The lookup runs before the lock is taken. If no match is found, the entity is appended
		// as a new row instead of the call failing.
		int index = indexOf(entity);
		datas.getReadWriteLock().writeLock().lock();
		try {
			if (index < 0) {
				markTmpid(entity);
				datas.add(entity);
			} else {
				// set keeps the position, so the row stays in the same place in the table.
				datas.set(index, entity);
			}
		} finally {
			datas.getReadWriteLock().writeLock().unlock();
		}
	}

	public void delete(EOTEntity entity) {
		// An entity that is not in the list is ignored.
		int index = indexOf(entity);
		if (index < 0)
			return;
		datas.getReadWriteLock().writeLock().lock();
		try {
			datas.remove(index);
		} finally {
			datas.getReadWriteLock().writeLock().unlock();
		}
	}

	public void replace(EOTEntity oldEntity, EOTEntity newEntity) {
		int index = indexOf(oldEntity);
		if (index < 0) {
			// If the old row is absent, the new one is appended through add, which assigns an id
			// if it needs one.
			add(newEntity);
			return;
		}
		// A new entity without an id takes the old row's id, so later lookups by id still find it.
		// For example, if row 7 is replaced by a server copy with id 0, the copy becomes 7.
		if (newEntity.getEot_tmpid() <= 0)
			newEntity.setEot_tmpid(oldEntity.getEot_tmpid());
		datas.getReadWriteLock().writeLock().lock();
		try {
			datas.set(index, newEntity);
		} finally {
			datas.getReadWriteLock().writeLock().unlock();
		}
	}

	public void clear() {
		datas.getReadWriteLock().writeLock().lock();
		try {
			datas.clear();
		} finally {
			datas.getReadWriteLock().writeLock().unlock();
		}
	}

	public List getAllDatasList() {
		// Returns a snapshot copy, so callers can iterate without the list changing under them.
		return new ArrayList(datas);
	}

	public EOTEntity[] getAllDatas() {
		return (EOTEntity[]) datas.toArray(new EOTEntity[datas.size()]);
	}

	private int indexOf(EOTEntity entity) {
		if (entity == null)
			return -1;
		// The identity pass finds the very same object. The id pass below catches a deserialized
		// copy, which is a different object carrying the same eot_tmpid.
		for (int i = 0; i < datas.size(); i++) {
			if (datas.get(i) == entity)
				return i;
		}
		long tmpid = entity.getEot_tmpid();
		// Ids of 0 or below are never matched, so an entity without an id matches only itself.
		if (tmpid > 0) {
			for (int i = 0; i < datas.size(); i++) {
				EOTEntity e = (EOTEntity) datas.get(i);
				if (e.getEot_tmpid() == tmpid)
					return i;
			}
		}
		return -1;
	}
}
