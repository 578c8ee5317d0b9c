/*
 * Entity passed to EOTService.saveUserMessage; it declares no fields of its own.
 */
package com.meldavan.platform.common.chsetting.domain;

import com.meldavan.platform.base.EOTEntity;

/**
 * 用户消息，EOTService.saveUserMessage 的参数
 */
public class EOTUserMessage extends EOTEntity {

	private static final long serialVersionUID = 1L;
}
