package app.webhost;

public final class RuleSerializer implements ac.w_2 {
   public static final RuleSerializer INSTANCE = new RuleSerializer();
   public static final ac.n0_2 descriptor;

   static {
      ac.n0_2 serialDesc = new ac.n0_2("com.web2native.Rule", INSTANCE, 4);
      serialDesc.l("regex", true);
      serialDesc.l("pageType", true);
      serialDesc.l("label", true);
      serialDesc.l("type", true);
      descriptor = serialDesc;
   }

   @Override
   public final void a() {
   }

   @Override
   public final Object b(zb.b_2 decoder) {
      p6.h_2.k(decoder, "decoder");
      ac.n0_2 desc = descriptor;
      zb.a_2 composite = decoder.v(desc);
      composite.w();
      String regex = null;
      String pageType = null;
      String label = null;
      String type = null;
      int seenMask = 0;
      boolean reading = true;

      while (reading) {
         int index = composite.b(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            regex = (String)composite.n(desc, 0, ac.x0_2.a, regex);
            seenMask |= 1;
            break;
         case 1:
            pageType = (String)composite.n(desc, 1, ac.x0_2.a, pageType);
            seenMask |= 2;
            break;
         case 2:
            label = (String)composite.n(desc, 2, ac.x0_2.a, label);
            seenMask |= 4;
            break;
         case 3:
            type = (String)composite.n(desc, 3, ac.x0_2.a, type);
            seenMask |= 8;
            break;
         default:
            throw new xb.e_2(index);
         }
      }

      composite.t(desc);
      return new Rule(seenMask, regex, pageType, label, type);
   }

   @Override
   public final xb.b_2[] c() {
      xb.b_2[] serializers = new xb.b_2[4];
      ac.x0_2 stringSerializer = ac.x0_2.a;
      serializers[0] = c8.t_2.g(stringSerializer);
      serializers[1] = c8.t_2.g(stringSerializer);
      serializers[2] = c8.t_2.g(stringSerializer);
      serializers[3] = c8.t_2.g(stringSerializer);
      return serializers;
   }

   @Override
   public final yb.f_2 d() {
      return descriptor;
   }
}
