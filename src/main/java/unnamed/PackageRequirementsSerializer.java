package unnamed;

import java.lang.invoke.VarHandle;

public final class PackageRequirementsSerializer implements dk0 {
	public static final PackageRequirementsSerializer INSTANCE;
	private static final p62 descriptor;

	@Override
	public final Object a(w10 decoder) {
		final p62 descriptor = PackageRequirementsSerializer.descriptor;
		final wu input = decoder.c(descriptor);
		boolean reading = true;
		String agent = null;
		int seen = 0;
		while (reading) {
			final int index = input.k(descriptor);
			if (index == -1) {
				reading = false;
			}
			else {
				if (index == 0) {
					agent = (String) input.j(descriptor, 0, fc2.a, agent);
					seen = 1;
				}
				else {
					oe.e(index);
					return null;
				}
				continue;
			}
		}
		input.a(descriptor);
		final PackageRequirements requirements = new PackageRequirements();
		// A missing agent field leaves agent null.
		if (seen == 0) {
			requirements.agent = null;
		}
		else {
			requirements.agent = agent;
		}
		VarHandle.storeStoreFence();
		return requirements;
	}

	@Override
	public final xy0[] b() {
		return new xy0[] { fl2.F(fc2.a) };
	}

	@Override
	public final p62 d() {
		return PackageRequirementsSerializer.descriptor;
	}

	@Override
	public final void c(cb0 encoder, Object value) {
		final PackageRequirements requirements = (PackageRequirements) value;
		requirements.getClass();
		final String agent = requirements.agent;
		final p62 descriptor = PackageRequirementsSerializer.descriptor;
		final xu output = encoder.c(descriptor);
		// agent is written only when it is non-null or when output.f(descriptor) returns true, so
		// a null agent is normally left out.
		if (output.f(descriptor) || agent != null) {
			output.v(descriptor, 0, fc2.a, agent);
		}
		output.a(descriptor);
	}

	static {
		INSTANCE = new PackageRequirementsSerializer();
		final bt1 pluginDescriptor = new bt1("com.renrabex.store.model.PackageRequirements", INSTANCE, 1);
		// true marks agent as optional, which matches the null default used when decoding.
		pluginDescriptor.l("agent", true);
		descriptor = pluginDescriptor;
	}
}
