/* Stand-in for WiEngine: Java methods a node calls when it enters or leaves the running scene. */
package com.wiyun.engine.nodes;

public interface INodeVirtualMethods {
	void jOnEnter();

	void jOnExit();
}
