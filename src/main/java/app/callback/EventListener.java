package app.callback;

import app.signal.AdComponentHelper;

/**
 * 通用事件回调监听器
 */
public abstract class EventListener {

    /**
     * 消息通知事件
     * @param message 消息内容
     */
    public abstract void onMessage(String message);

    /**
     * 结果回调事件
     * @param resultData 结果数据对象
     */
    public abstract void onResult(AdComponentHelper resultData);
}
