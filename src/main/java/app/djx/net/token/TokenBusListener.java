/*
 * Listens on an event bus and, when a BEBDDidCome event arrives, asks the token service to handle
 * it with the stored config and callback. Events of any other type are ignored.
 */
package app.djx.net.token;

import com.bytedance.sdk.djx.model.ev.BEBDDidCome;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.token.TokenApiRegisterCallback;
import com.bytedance.sdk.djx.net.token.TokenHelper;
import com.bytedance.sdk.djx.net.token.TokenHelper$2;
import com.bytedance.sdk.djx.utils.bus.BusEvent;
import com.bytedance.sdk.djx.utils.bus.IBusListener;

import java.util.Objects;

public final class TokenBusListener implements IBusListener {
   public final TokenHelper$2 helper;
   public final TokenApiConfig config;

   public TokenBusListener(TokenHelper$2 helper, TokenApiConfig config) {
      this.helper = helper;
      this.config = config;
   }

   @Override
   public final void onBusEvent(BusEvent event) {
      // The TokenHelper$2 helper is used as a TokenApiRegisterCallback, so it must implement that
      // interface.
      TokenApiRegisterCallback callback = this.helper;
      TokenApiConfig config = this.config;
      // The helper is checked on every event, including ignored ones, so a null helper throws for
      // any bus event.
      Objects.requireNonNull(callback);
      if (event instanceof BEBDDidCome) {
         // The token service is fetched again for each matching event rather than kept in a field.
         TokenHelper.getTokenService().handleBEBDDidComeEvent(config, callback);
      }

   }
}
