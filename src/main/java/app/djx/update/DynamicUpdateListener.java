/*
 * Reacts to a dynamic update by calling initVod on the PLTHelper instance.
 */
package app.djx.update;

import com.bytedance.sdk.djx.base.dynamic.OnDynamicUpdateListener;
import com.bytedance.sdk.djx.base.dynamic.api.DynamicRsp;
import com.bytedance.sdk.djx.core.init.InitTaskPool$12;
import com.bytedance.sdk.djx.core.init.helper.PLTHelper;

public final class DynamicUpdateListener implements OnDynamicUpdateListener {
   public static final DynamicUpdateListener instance = new DynamicUpdateListener();

   @Override
   public final void onDynamicUpdate(DynamicRsp rsp) {
      int initTaskValue = InitTaskPool$12.a;
      PLTHelper.getInstance().initVod();
   }
}
